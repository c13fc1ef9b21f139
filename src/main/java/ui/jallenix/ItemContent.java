package ui.jallenix;

import e20.Function4;

import f0.Composer;
import f0.ComposerKt;

import f20.Intrinsics;
import f20.Lambda;

import app.ui.common.InfoColumn;

import java.util.List;

import app.cheque.model.InfoViewModel;

import q0.Modifier;

import r.PaddingKt;

import r10.Unit;

import ui.lazy.LazyItemScope;

import z.DividerKt;

/**
 * Draws one item by position: label and value, preceded by an inset divider for every item after
 * the first.
 */
public final class ItemContent extends Lambda implements Function4 {
    final List items;

    public ItemContent(List list) {
        super(4);
        this.items = list;
    }

    @Override
    public Object Q(Object p0, Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p0, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
        return Unit.a;
    }

    public final void invoke(LazyItemScope items, int i, Composer composer, int changed) {
        int dirty;
        Intrinsics.i(items, "$this$items");
        if ((changed & 14) == 0) {
            if (composer.P(items)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Bits 112 track the index: 32 when e(i) holds, 16 otherwise, next to the scope bits in
        // 14.
        if ((changed & 112) == 0) {
            dirty |= composer.e(i) ? 32 : 16;
        }
        // Skips only when dirty & 731 is 146 (2 + 16 + 128) and j() holds. Dirty 18 gives 18 & 731
        // = 18, so the item draws.
        if ((dirty & 731) != 146 || !composer.j()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(-1_091_073_711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            InfoViewModel item = (InfoViewModel) this.items.get(i);
            composer.w(-970_827_272);
            // The first item has no divider, so n items get n − 1 dividers, each inset by 16 dp.
            if (i != 0) {
                Modifier dividerModifier = PaddingKt.k(Modifier.D, e2.Dp.m((float) 16), 0.0f, 2, null);
                DividerKt.a(dividerModifier, 0L, 0.0f, 0.0f, composer, 6, 14);
            }
            composer.O();
            InfoColumn.drawInfo(item.getLabel(), item.getValue(), composer, 0);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        } else {
            composer.H();
        }
    }
}
