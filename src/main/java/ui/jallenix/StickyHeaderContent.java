/*
 * Draws the sticky header for one section in the lazy column by passing the captured section's
 * title to HeaderKt.Header. The modifier fills the width and paints the colour from
 * Bridge.colorWhite in a rectangle shape. It then passes 16, 16, 16 and 4 dp to Bridge.padding.
 */
package ui.jallenix;

import app.jallenix.JalleNixState;

import app.ui.header.HeaderKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.graphics.Color;

final class StickyHeaderContent extends Lambda implements Function3 {
    /**
     * Section captured when JalleNixScreenKt builds the lazy content. A new instance is made for
     * each section on each rebuild, so an existing instance always shows the title it was built
     * with.
     */
    final JalleNixState.AboutSection $section;

    StickyHeaderContent(JalleNixState.AboutSection aboutSection) {
        super(3);
        this.$section = aboutSection;
    }

    public final void invoke(LazyItemScope stickyHeader, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(stickyHeader, "$this$stickyHeader");
        // Same rule as SpacerItemContent: redraw unless the flags masked by 81 equal 16 and the
        // composer allows skipping. The captured section plays no part in that check.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2021755955, i, -1, "by.altavia.smartx.android.ui.about.cashbox.JalleNixScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JalleNixScreen.kt:35)");
            }
            String title = this.$section.getTitle();
            // Background is applied before padding in the chain, so the padded area around the
            // title is painted as well.
            HeaderKt.Header(title, compose.Bridge.padding(compose.Bridge.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), compose.Bridge.dp((float) 16), compose.Bridge.dp((float) 16), compose.Bridge.dp((float) 16), compose.Bridge.dp((float) 4)), 0L, null, 0L, composer, 0, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        invoke((LazyItemScope) p0, (Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
