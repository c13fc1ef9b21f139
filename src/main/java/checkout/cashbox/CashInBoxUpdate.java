/*
 * State-update function that maps a captured list of cash-in-box entries to view models. It places
 * them in a CashBoxModel as its left list, whatever model it is invoked with.
 */
package checkout.cashbox;

import app.domain.CashInBox;

import app.mapper.PaymentMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

final class CashInBoxUpdate extends Lambda<CashBoxContract.CashBoxModel> implements Function1<CashBoxContract.CashBoxModel, CashBoxContract.CashBoxModel> {
    final List<CashInBox> $cashInBox;

    CashInBoxUpdate(List<CashInBox> list) {
        super(1);
        this.$cashInBox = list;
    }

    @Override
    public final CashBoxContract.CashBoxModel invoke(CashBoxContract.CashBoxModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<CashInBox> list = this.$cashInBox;
        // Presized to the list's size; the fallback of 10 applies only to iterables that are not
        // collections.
        ArrayList listCreateListBuilder = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<CashInBox> it2 = list.iterator();
        while (it2.hasNext()) {
            listCreateListBuilder.add(PaymentMapper.toModel((CashInBox) it2.next()));
        }
        // Mask 1 keeps the model's current withdrawn, so the null passed for it is ignored. An
        // empty input list yields an empty left list.
        return CashBoxContract.CashBoxModel.copy$default(it, null, listCreateListBuilder, 1, null);
    }
}
