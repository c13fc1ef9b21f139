/*
 * Renders one row of a section's list for the lazy column built in JalleNixScreenKt. It looks up
 * the InfoViewModel at the given index in the captured list and passes that model's title and
 * value to InfoColumn.drawInfo. Every row except index 0 is preceded by a Bridge.Divider call with
 * a Bridge.padding modifier of 16 dp, so those calls fall only between rows of the same section.
 */
package ui.jallenix;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.common.InfoColumn;

import java.util.List;

import app.cheque.model.InfoViewModel;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material.DividerKt;

public final class ItemContent extends Lambda implements Function4 {
    /**
     * Items of one section, captured when JalleNixScreenKt builds the lazy content; each row reads
     * its model straight from this list by index.
     */
    final List items;

    public ItemContent(List list) {
        super(4);
        this.items = list;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p0, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int i, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // The bits masked by 14 hold the state of the scope parameter. When the caller left them
        // unset, the composer is asked, and 4 is recorded for changed or 2 for unchanged.
        if ((changed & 14) == 0) {
            if (composer.changed(items)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // The index works the same way in the bits masked by 112: 32 if it differs from the last
        // composition, 16 if not.
        if ((changed & 112) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146 (2 for an unchanged scope, 16
        // for an unchanged index, plus the 128 bit) and the composer allows skipping. A changed
        // index always redraws the row.
        if ((dirty & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1_091_073_711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            InfoViewModel item = (InfoViewModel) this.items.get(i);
            // The conditional divider sits in its own replaceable group, so the composer can add
            // or drop it when a row moves to or from index 0.
            composer.startReplaceableGroup(-970_827_272);
            if (i != 0) {
                Modifier dividerModifier = compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp((float) 16), 0.0f);
                compose.Bridge.Divider(dividerModifier, 0L, 0.0f, 0.0f, composer, 6, 14);
            }
            composer.endReplaceableGroup();
            InfoColumn.drawInfo(item.getTitle(), item.getValue(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
