/*
 * Draws one balance row of the lazy list for each index. It looks up the CashViewModel at that
 * index, adds an inset divider before every row except the first, and passes the model to
 * CashRow.showCashRow.
 */
package ui.cashbox;

import ui.raltenex.CashRow;

import raltenex.CashViewModel;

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
 * The balance list captured when the list content was built. Index arguments refer to positions in
 * this exact list.
 */
public final class ListEntryRenderer extends Lambda implements Function4 {
    final List $cashViewModels;

    public ListEntryRenderer(List $cashViewModels) {
        super(4);
        this.$cashViewModels = $cashViewModels;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderListEntries((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderListEntries(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int $dirty;
        // The scope bits are compared through the composer only when the caller left mask 14
        // empty, giving 4 for changed or 2 for the same.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.changed($this$items) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Index bits use mask 112: 32 when the index changed, 16 when it is the same.
        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // Skips only when the masked flags equal 146 = 2 + 16 + 128: scope and index both
        // unchanged, plus bit 128 from the caller, and no other masked bit set. Index 3 staying 3
        // gives 16, but 3 becoming 4 gives 32 and renders.
        if (($dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, $dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            // List.get throws IndexOutOfBoundsException when index falls outside the captured
            // list.
            Object entry = this.$cashViewModels.get(index);
            int itemChanged = $dirty & 14 | $dirty & 112;
            CashViewModel item = (CashViewModel) entry;
            $composer.startReplaceableGroup(-1391209793);
            // Dividers go only between rows: index 0 draws none, so n rows get n − 1 dividers.
            if (index != 0) {
                compose.Bridge.Divider(compose.Bridge.padding(Modifier.Companion, compose.Bridge.dp(16), 0.0f), 0L, 0.0f, 0.0f, $composer, 6, 14);
            }
            // The replaceable group wraps the conditional divider, so whether it is present does
            // not shift the slots of the row that follows.
            $composer.endReplaceableGroup();
            CashRow.showCashRow(item, 0L, $composer, itemChanged >> 6 & 14, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
