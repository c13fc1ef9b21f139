/*
 * Draws one icon-and-text menu row inside DropdownMenuItem's RowScope: a 24 dp icon, an 8 dp gap,
 * then the item's text.
 */
package app.dropdown;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.ui.common.IconView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.menu2.MenuAction;

import app.selection.SelectableItem;

final class DropdownItemContent extends Lambda implements Function3 {
    final SelectableItem $item;

    DropdownItemContent(SelectableItem selectableItem) {
        super(3);
        this.$item = selectableItem;
    }

    /**
     * The item is cast to IconTextItem on every run, so it must be one. DropdownMenuKt builds this
     * row only for that case, under composable-lambda key 741939082, which is also the trace key
     * here.
     */
    public final void Content(RowScope dropdownMenuItemScope, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(dropdownMenuItemScope, "$this$DropdownMenuItem");
        // The scope is not read, so the flags alone decide skipping. A masked value of 16 means
        // unchanged, and then a skipping composer keeps the previous row.
        if (((changedFlags & 81) ^ 16) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(741939082, changedFlags, -1, "com.example.pos.android.ui.common.dropdown.DropdownMenu.<anonymous>.<anonymous>.<anonymous> (DropdownMenu.kt:31)");
            }
            MenuAction icon = ((SelectableItem.IconTextItem) this.$item).getIcon();
            Modifier modifier = Modifier.Companion;
            IconView.drawIcon(icon, compose.Bridge.size(modifier, compose.Bridge.dp(24)), 0L, composer, 48, 4);
            SpacerKt.Spacer(compose.Bridge.width(modifier, compose.Bridge.dp(8)), composer, 6);
            // Unlike the plain-label row, one Text argument is given as 1 instead of being left at
            // its default. That is why the last default mask here is 122878 rather than 131070.
            compose.Bridge.Text(((SelectableItem.IconTextItem) this.$item).getText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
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
