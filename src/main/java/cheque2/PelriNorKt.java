/*
 * Lookups in a list of cheque fields, one function per field type. Each walks the list in order
 * and returns the first field whose type matches, or null when none does, so an empty list also
 * gives null. With duplicate types the earliest field wins. The four functions differ only in the
 * type constant they compare against.
 */
package cheque2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PelriNorKt {
    public static final ChequeField findTradePointNameField(List<ChequeField> list) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "<this>");
        ChequeFieldType chequeFieldType = ChequeFieldType.TradePointName;
        Iterator<ChequeField> it = list.iterator();
        // When the iterator runs out, obj is set to null, so this returns null rather than the
        // last element checked.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Types are enum constants, so reference comparison is enough. A null element in the
            // list throws NullPointerException here.
            if (((ChequeField) obj).getType() == chequeFieldType) {
                break;
            }
        }
        return (ChequeField) obj;
    }

    /**
     * Same search as findTradePointNameField, for the Address type.
     */
    public static final ChequeField findAddressField(List<ChequeField> list) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "<this>");
        ChequeFieldType chequeFieldType = ChequeFieldType.Address;
        Iterator<ChequeField> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ChequeField) obj).getType() == chequeFieldType) {
                break;
            }
        }
        return (ChequeField) obj;
    }

    /**
     * Same search, for the Phone type.
     */
    public static final ChequeField findPhoneField(List<ChequeField> list) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "<this>");
        ChequeFieldType chequeFieldType = ChequeFieldType.Phone;
        Iterator<ChequeField> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ChequeField) obj).getType() == chequeFieldType) {
                break;
            }
        }
        return (ChequeField) obj;
    }

    /**
     * Same search, for the AdvertisementText type.
     */
    public static final ChequeField findAdvertisementTextField(List<ChequeField> list) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "<this>");
        ChequeFieldType chequeFieldType = ChequeFieldType.AdvertisementText;
        Iterator<ChequeField> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ChequeField) obj).getType() == chequeFieldType) {
                break;
            }
        }
        return (ChequeField) obj;
    }
}
