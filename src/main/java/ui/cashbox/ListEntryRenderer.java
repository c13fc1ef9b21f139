package ui.cashbox;

import ui.raltenex.CashRow;

import raltenex.CashViewModel;

import e20.Function4;

import e2.Dp;

import f0.Composer;
import f0.ComposerKt;

import f20.Intrinsics;
import f20.Lambda;

import java.util.List;

import q0.Modifier;

import r.PaddingKt;

import r10.Unit;

import ui.lazy.LazyItemScope;

import z.DividerKt;

/**
 * Draws one incoming balance as a cash row, with an inset divider above every row except index 0.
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
        Intrinsics.i($this$items, "$this$items");
        int $dirty;
        // Bits 1-3 (mask 14) describe the scope and bits 4-6 (mask 112) the index. Each group is
        // filled in only when the caller left it zero.
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.P($this$items) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.e(index) ? 32 : 16;
        }
        // Same skip test as the entries renderer: of the bits in mask 731, only the value 146
        // allows skipping.
        if (($dirty & 731) == 146 && $composer.j()) {
            $composer.H();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-1091073711, $dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            // The list must hold CashViewModel items; any other type fails the cast below.
            Object entry = this.$cashViewModels.get(index);
            int itemChanged = $dirty & 14 | $dirty & 112;
            CashViewModel item = (CashViewModel) entry;
            $composer.w(-1391209793);
            if (index != 0) {
                DividerKt.a(PaddingKt.k(Modifier.Companion, Dp.m(16), 0.0f, 2, null), 0L, 0.0f, 0.0f, $composer, 6, 14);
            }
            $composer.O();
            CashRow.showCashRow(item, 0L, $composer, itemChanged >> 6 & 14, 2);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
    }
}
