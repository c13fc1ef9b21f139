/*
 * Draws a plain-text menu row: the item's text inside DropdownMenuItem's RowScope, with every
 * other Text setting left at its default.
 */
package app.dropdown;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.selection.SelectableItem;

final class DropdownLabelContent extends Lambda implements Function3 {
    final SelectableItem $item;

    DropdownLabelContent(SelectableItem selectableItem) {
        super(3);
        this.$item = selectableItem;
    }

    /**
     * The item is cast to TextItem on each run, so it must be one. DropdownMenuKt creates this row
     * only for TextItem entries, keyed by -637846231.
     */
    public final void Content(RowScope dropdownMenuItemScope, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(dropdownMenuItemScope, "$this$DropdownMenuItem");
        // The row is skipped when the masked flags equal 16 (unchanged) and the composer allows
        // skipping, which keeps the previous text.
        if (((changedFlags & 81) ^ 16) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-637846231, changedFlags, -1, "com.example.pos.android.ui.common.dropdown.DropdownMenu.<anonymous>.<anonymous>.<anonymous> (DropdownMenu.kt:41)");
            }
            // Default mask 131070 sets bits 1 through 16, marking every parameter after the text
            // as omitted.
            compose.Bridge.Text(((SelectableItem.TextItem) this.$item).getText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
