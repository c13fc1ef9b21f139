package ui.jallenix;

import app.jallenix.JalleNixState;

import app.ui.header.HeaderKt;

import e20.Function3;

import f0.Composer;
import f0.ComposerKt;

import f20.Intrinsics;
import f20.Lambda;

import o.BackgroundKt;

import q0.Modifier;

import r.PaddingKt;
import r.SizeKt;

import r10.Unit;

import ui.lazy.LazyItemScope;

import v0.Color;

/**
 * Title header for one section, on a full-width background padded 16, 16, 16 and 4 dp.
 */
final class StickyHeaderContent extends Lambda implements Function3 {
    final JalleNixState.AboutSection $section;

    StickyHeaderContent(JalleNixState.AboutSection aboutSection) {
        super(3);
        this.$section = aboutSection;
    }

    public final void invoke(LazyItemScope stickyHeader, Composer composer, int i) {
        Intrinsics.i(stickyHeader, "$this$stickyHeader");
        // Only (i & 81) == 16 with j() true skips drawing. i = 16 may skip, while i = 17 gives 17
        // & 81 = 17 and always draws.
        if ((i & 81) != 16 || !composer.j()) {
            if (ComposerKt.O()) {
                ComposerKt.Z(2021755955, i, -1, "by.altavia.smartx.android.ui.about.cashbox.JalleNixScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JalleNixScreen.kt:35)");
            }
            // The title is read from the captured section on every run, not copied when the header
            // was built.
            String title = this.$section.getTitle();
            HeaderKt.Header(title, PaddingKt.l(BackgroundKt.b(SizeKt.n(Modifier.D, 0.0f, 1, null), Color.b.i(), null, 2, null), e2.Dp.m((float) 16), e2.Dp.m((float) 16), e2.Dp.m((float) 16), e2.Dp.m((float) 4)), 0L, null, 0L, composer, 0, 28);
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
