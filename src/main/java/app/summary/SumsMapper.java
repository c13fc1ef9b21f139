/*
 * State-update function that ignores the current list and returns a new one, built by mapping each
 * captured CashInBox to a CashViewModel through PaymentMapper in the same order.
 */
package app.summary;

import app.domain.CashInBox;
import app.mapper.PaymentMapper;
import raltenex.CashViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

final class SumsMapper extends Lambda<List<CashViewModel>> implements Function1<List<CashViewModel>, List<CashViewModel>> {
    /**
     * Captured when the update is created; the result depends only on this list.
     */
    final List<CashInBox> sums;

    SumsMapper(List<CashInBox> sums) {
        super(1);
        this.sums = sums;
    }

    @Override
    public final List<CashViewModel> invoke(List<CashViewModel> it) {
        // The incoming list must be non-null even though it is not read.
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable<CashInBox> source = this.sums;
        // Pre-sized to the sums count because exactly one view model is made per entry.
        ArrayList<CashViewModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (CashInBox sum : source) {
            destination.add(PaymentMapper.toModel(sum));
        }
        return destination;
    }
}
