/*
 * Draws the outlined Close icon, described as "Close", tinted with the current Material theme's
 * primary color. The color is read from MaterialTheme on each run, so it follows theme changes.
 * The icon skips only when the flags mask with 11 to 2 and the composer allows skipping.
 * TitledBottomSheetComposables wraps INSTANCE as closeButton.
 */
package app.payment.sheet;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TitledBottomSheetCloseIcon extends Lambda implements Function2 {
    public static final TitledBottomSheetCloseIcon INSTANCE = new TitledBottomSheetCloseIcon();

    TitledBottomSheetCloseIcon() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-109765096, i, -1, "by.altavia.smartx.android.ui.common.bottom.sheet.ComposableSingletons$TitledBottomSheetKt.lambda-1.<anonymous> (TitledBottomSheet.kt:42)");
            }
            compose.Bridge.Icon(androidx.compose.material.icons.outlined.CloseKt.getClose(Icons.Outlined.INSTANCE), "Close", null, compose.Bridge.getPrimary(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
