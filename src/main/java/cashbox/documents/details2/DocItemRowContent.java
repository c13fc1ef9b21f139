/*
 * Draws one row of the document's item list. Given a lazy item scope and an index, it takes the
 * sale item at that index from the list captured at construction and shows it with ChequeItemCell,
 * passing a callback that does nothing. Change flags for the scope and the index decide whether
 * the row may be skipped.
 */
package cashbox.documents.details2;

import app.cheque.model.SaleItemViewModel;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.ui.cheque.ChequeItemCellKt;

public final class DocItemRowContent extends Lambda implements Function4 {
    /**
     * Items captured when the list content was built; the row indices come from a count equal to
     * this list's size.
     */
    final List items;

    public DocItemRowContent(List list) {
        super(4);
        this.items = list;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        drawItem((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }

    public final void drawItem(LazyItemScope lazyItemScope, int n, Composer composer, int n2) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        int n3 = n2;
        if ((n2 & 0xE) == 0) {
            n3 = n2 | (composer.changed((Object) lazyItemScope) ? 4 : 2);
        }
        n2 = n3;
        // Index flag: 32 when the index differs from the last pass, 16 when it is the same.
        if ((n3 & 0x70) == 0) {
            n2 = n3 | (composer.changed(n) ? 32 : 16);
        }
        // 146 is 2 + 16 + 128: scope unchanged, index unchanged, plus the caller's bit 128; only
        // then, with a skipping composer, is the row left as it is.
        if ((n2 & 0x2DB) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, n2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            n3 = n2;
            SaleItemViewModel saleItemViewModel = (SaleItemViewModel) items.get(n);
            // The cell gets the item, a default modifier, false and the shared no-op action, so
            // the cell's callback does nothing on this screen.
            ChequeItemCellKt.ChequeItemCell(saleItemViewModel, null, false, CashBoxItemsNoOpAction.instance, composer, (n3 & 0xE) >> 3 & 0xE | 0xD80, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
