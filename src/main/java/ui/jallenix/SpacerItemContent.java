package ui.jallenix;

import e20.Function3;

import f0.Composer;
import f0.ComposerKt;

import f20.Intrinsics;
import f20.Lambda;

import o.BackgroundKt;

import q0.Modifier;

import r.SizeKt;
import r.g1_2;

import r10.Unit;

import ui.lazy.LazyItemScope;

import app.theme.AppColors;

/**
 * Gap drawn between sections. Its modifier is full width, sized 16 dp and filled with
 * AppColors.getBackground(), the same color used under the list.
 */
final class SpacerItemContent extends Lambda implements Function3 {
    /**
     * Holds no per-call state, so a single shared instance serves every gap.
     */
    public static final SpacerItemContent instance = new SpacerItemContent();

    SpacerItemContent() {
        super(3);
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.i(item, "$this$item");
        // Same skip rule as the section header: only (i & 81) == 16 with j() true skips drawing.
        if ((i & 81) != 16 || !composer.j()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(2_070_646_219, i, -1, "by.altavia.smartx.android.ui.about.cashbox.ComposableSingletons$JalleNixScreenKt.lambda-1.<anonymous> (JalleNixScreen.kt:27)");
            }
            Modifier modifier = SizeKt.n(SizeKt.o(Modifier.D, e2.Dp.m((float) 16)), 0.0f, 1, null);
            long color = AppColors.getBackground();
            g1_2.a(BackgroundKt.b(modifier, color, null, 2, null), composer, 0);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        } else {
            composer.H();
        }
    }

    @Override
    public Object v0(Object p0, Object p1, Object p2) {
        invoke((LazyItemScope) p0, (Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
