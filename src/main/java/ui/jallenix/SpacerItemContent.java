/*
 * Draws the separator placed between sections of the lazy column: a full-width Spacer whose
 * modifier comes from Bridge.height with 16 dp. The Spacer is painted with
 * AppColors.getBackground() in a rectangle shape. The lambda captures nothing, so one shared
 * instance serves every call.
 */
package ui.jallenix;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.theme.AppColors;

final class SpacerItemContent extends Lambda implements Function3 {
    public static final SpacerItemContent instance = new SpacerItemContent();

    SpacerItemContent() {
        super(3);
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body is skipped only when the flags masked by 81 equal 16 and the composer is
        // skipping. The item scope argument is never compared, so the incoming flags alone decide.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2_070_646_219, i, -1, "by.altavia.smartx.android.ui.about.cashbox.ComposableSingletons$JalleNixScreenKt.lambda-1.<anonymous> (JalleNixScreen.kt:27)");
            }
            // Full width with a fixed height, so each separator adds the same vertical gap
            // whatever the screen width.
            Modifier modifier = SizeKt.fillMaxWidth(compose.Bridge.height(Modifier.Companion, compose.Bridge.dp((float) 16)), 1.0f);
            long color = AppColors.getBackground();
            SpacerKt.Spacer(compose.Bridge.background(modifier, color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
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
