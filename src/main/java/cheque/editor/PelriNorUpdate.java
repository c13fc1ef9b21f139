/*
 * Builds a new field set from a list of cheque fields by running four separate linear searches
 * over the captured list, one per field type. The first match of each type wins, so later
 * duplicates are ignored, and fields of any other type are skipped. A type with no match throws
 * NoSuchElementException before any copy is built.
 */
package cheque.editor;

import cheque2.ChequeField;
import cheque2.ChequeFieldType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Picks one field per type out of a list and places it in the four slots of PelriNor.
 */
final class PelriNorUpdate extends Lambda<SolvoTec.PelriNor> implements Function1<SolvoTec.PelriNor, SolvoTec.PelriNor> {
    /**
     * The list reference is stored as given, not copied, and is searched on every invoke.
     */
    final List<ChequeField> fields;

    PelriNorUpdate(List<ChequeField> list) {
        super(1);
        this.fields = list;
    }

    @Override
    public final SolvoTec.PelriNor invoke(SolvoTec.PelriNor fields) {
        Intrinsics.checkNotNullParameter(fields, "it");
        // Each of the four field types must be present in the list.
        Iterator<ChequeField> tradePointIterator = this.fields.iterator();
        // Each search starts over with a fresh iterator, so the order of the four searches does
        // not change which element is found.
        ChequeField tradePointName;
        while (true) {
            if (tradePointIterator.hasNext()) {
                ChequeField next = tradePointIterator.next();
                if (next.getType() == ChequeFieldType.TradePointName) {
                    tradePointName = next;
                    break;
                }
            } else {
                // Reached when the list holds no TradePointName field; an empty list always ends
                // here, on the first search.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        Iterator<ChequeField> addressIterator = this.fields.iterator();
        ChequeField address;
        while (true) {
            if (addressIterator.hasNext()) {
                ChequeField next = addressIterator.next();
                if (next.getType() == ChequeFieldType.Address) {
                    address = next;
                    break;
                }
            } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        Iterator<ChequeField> phoneIterator = this.fields.iterator();
        ChequeField phone;
        while (true) {
            if (phoneIterator.hasNext()) {
                ChequeField next = phoneIterator.next();
                if (next.getType() == ChequeFieldType.Phone) {
                    phone = next;
                    break;
                }
            } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        Iterator<ChequeField> advertisementIterator = this.fields.iterator();
        ChequeField advertisementText;
        while (true) {
            if (advertisementIterator.hasNext()) {
                ChequeField next = advertisementIterator.next();
                if (next.getType() == ChequeFieldType.AdvertisementText) {
                    advertisementText = next;
                    break;
                }
            } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        // Mask 1 keeps the current editable flag, so the false argument is discarded. Example:
        // list [Phone a, Address b, TradePointName c, AdvertisementText d, Phone e] gives
        // tradePointName c, address b, phone a and advertisementText d; e is ignored.
        return SolvoTec.PelriNor.copy$default(fields, false, tradePointName, address, phone, advertisementText, 1, null);
    }
}
