/*
 * Builds a mutable cheque from a read-only one by passing every field across unchanged, except the
 * items, which go into a new mutable list so adding or removing items on the result leaves the
 * source's item list as it was.
 */
package app.mapping;

import app.cheque4.Cheque2;
import app.cheque4.MutableCheque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutMapping {

    public static final MutableCheque toCheckout(Cheque2 cheque) {
        Intrinsics.checkNotNullParameter(cheque, "<this>");
        return new MutableCheque(cheque.getCurrency(), cheque.getInfo(), CollectionsKt.toMutableList(cheque.getItems()), cheque.getChequeDiscount(), cheque.getPayments(), cheque.getMetaInfo(), cheque.isNotEditable());
    }
}
