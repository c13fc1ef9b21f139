/*
 * Composes one row of the cheque list. LazyColumn calls it with a row index, and it takes the item
 * at that index from the captured list. It sets enabled to the opposite of the editable flag and
 * remembers an ItemClickAction for the item and the view. It then hands the item, the flag and the
 * action to ChequeItemCell.
 */
package app.ui.cheque;

import app.cheque.model.SaleItemViewModel;
import app.cheque5.DravaTiaView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class ItemContentLambda extends Lambda implements Function4 {
    final List items;
    final DravaTiaView editView;
    final int dirty;
    final State editableState;

    public ItemContentLambda(List items, DravaTiaView editView, int dirty, State editableState) {
        super(4);
        this.items = items;
        this.editView = editView;
        this.dirty = dirty;
        this.editableState = editableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed($this$items) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(it) ? 32 : 16;
        }
        // Skipping requires the scope and index slots to read as same, the caller's third slot set
        // to same and no force bit, as well as a composer that allows skipping.
        if (($dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // The list is the one captured when the list lambda was built; the index stays below
            // the count that lambda gave to items.
            Object obj$iv = this.items.get(it);
            int i = $dirty & 14;
            SaleItemViewModel it2 = (SaleItemViewModel) obj$iv;
            // Rows accept clicks only while edit mode is off.
            boolean enabled = !ChequeScreenKt.access$unwrapEditable(this.editableState);
            $composer.startReplaceableGroup(511388516);
            // A new click action is made when the view or the item changes, so a replaced item
            // never selects by the old item's index.
            boolean invalid$iv = $composer.changed(this.editView) | $composer.changed(it2);
            Object it$iv$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                it$iv$iv = new ItemClickAction(this.editView, it2);
                $composer.updateRememberedValue(it$iv$iv);
            }
            $composer.endReplaceableGroup();
            // Mask 2 leaves ChequeItemCell's second argument at its default.
            ChequeItemCellKt.ChequeItemCell(it2, null, enabled, (Function0) it$iv$iv, $composer, (i >> 3) & 14, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
