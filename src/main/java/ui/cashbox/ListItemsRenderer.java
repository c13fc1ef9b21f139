/*
 * Draws one info entry of the lazy list for each index. The InfoViewModel at that index is shown
 * through InfoColumn.drawInfo with its title and value, preceded by an inset divider for every
 * index except 0.
 */
package ui.cashbox;

import app.ui.common.InfoColumn;

import app.cheque.model.InfoViewModel;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material.DividerKt;

/**
 * Entries list captured when the list content was built. Indexes refer to positions in this list.
 */
public final class ListItemsRenderer extends Lambda implements Function4 {
    final List $lazyItems;

    public ListItemsRenderer(List $lazyItems) {
        super(4);
        this.$lazyItems = $lazyItems;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItems((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItems(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int $dirty;
        // Compares the scope through the composer only if the caller gave no bits under mask 14: 4
        // means changed, 2 means the same.
        if (($changed & 14) == 0) {
            $dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // Same skip rule as the balance rows. The flags under mask 731 must equal 146 (scope same
        // 2, index same 16, plus bit 128), and the composer must allow skipping.
        if (($dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, $dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            // The cast assumes every entry in the list is an InfoViewModel; any other type throws
            // ClassCastException here.
            InfoViewModel item = (InfoViewModel) this.$lazyItems.get(index);
            $composer.startReplaceableGroup(-1391210864);
            // Index 0 has no divider, so three entries produce two dividers.
            if (index != 0) {
                compose.Bridge.Divider(compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(16), 0.0f), 0L, 0.0f, 0.0f, $composer, 6, 14);
            }
            $composer.endReplaceableGroup();
            // Only the title and value are passed, so other fields of the model do not reach the
            // row.
            InfoColumn.drawInfo(item.getTitle(), item.getValue(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
