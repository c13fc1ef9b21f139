/*
 * Draws one row of the picker list for a given index: a divider before every row except the first,
 * then the item's name as clickable text. Clicking the text selects that item through
 * ItemClickAction. Incoming change flags are combined with the composer's own checks so an
 * unchanged row can be skipped, and the click handler is remembered across recompositions.
 */
package app.payment.sheet;

import compose.Bridge;
import app.picker.ListPickerComponent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.TextKt;
import androidx.compose.material.DividerKt;

import java.util.List;

public final class ItemRowContent extends Lambda<Unit> implements kotlin.jvm.functions.Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    final List<ListPickerComponent.ListPickerItem> items;
    final ListPickerComponent component;
    final int changed;

    public ItemRowContent(final List<ListPickerComponent.ListPickerItem> list, final ListPickerComponent listPickerComponent, final int changed) {
        super(4);
        this.items = list;
        this.component = listPickerComponent;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(LazyItemScope lazyItemScope, Integer num, Composer composer, Integer num2) {
        itemContent(lazyItemScope, num.intValue(), composer, num2.intValue());
        return Unit.INSTANCE;
    }

    public final void itemContent(LazyItemScope lazyItemScope, int index, Composer composer, int changedFlags) {
        int dirty;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // The 14 bits hold the scope's change state. When the caller left them 0, the composer is
        // asked instead, giving 4 if the scope changed and 2 if not.
        if ((changedFlags & 14) == 0) {
            dirty = changedFlags | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // The index gets the same treatment in the 112 bits: 32 if it changed, 16 if not.
        if ((changedFlags & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the bits under 731 equal exactly 146 (128 + 16 + 2) and the
        // composer is skipping. For example, a caller passing 128 with scope and index both
        // unchanged yields dirty 146, so the row is skipped.
        if ((dirty & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            // The index must lie within the list captured by ItemListContent, otherwise get
            // throws.
            final ListPickerComponent.ListPickerItem listPickerItem = items.get(index);
            // The divider sits in its own replaceable group so that rows with and without it keep
            // a consistent group structure.
            composer.startReplaceableGroup(1766663733);
            if (index != 0) {
                Bridge.Divider(Bridge.padding(androidx.compose.ui.Modifier.Companion, Bridge.dp(16), 0.0f), 0L, 0.0f, 0.0f, composer, 6, 14);
            }
            composer.endReplaceableGroup();
            final String title = listPickerItem.getName();
            androidx.compose.ui.Modifier modifier = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            composer.startReplaceableGroup(511388516);
            // The handler is rebuilt only when the component or the item changed, or when nothing
            // was remembered yet. Otherwise the stored instance is reused.
            boolean invalid = composer.changed(component) | composer.changed(listPickerItem);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new ItemClickAction(component, listPickerItem);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceableGroup();
            Bridge.Text(title, Bridge.padding(Bridge.clickable(modifier, true, null, null, (kotlin.jvm.functions.Function0) onClick), Bridge.dp(16), Bridge.dp(12)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
