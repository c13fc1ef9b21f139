/*
 * Draws the back-arrow icon that fills the token reset screen's back button. It is a stateless
 * singleton taking two arguments: a composer and a changed mask. It either emits the icon or
 * skips, depending on that mask and on the composer.
 */
package ui.tokenreset;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class BackButtonLambda extends Lambda implements Function2 {
    /**
     * This is the shared single instance, which the singleton holder wraps once in a composable
     * lambda.
     */
    public static final BackButtonLambda INSTANCE = new BackButtonLambda();

    BackButtonLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        renderBackButton($composer2, $changed2);
        return Unit.INSTANCE;
    }

    public final void renderBackButton(Composer $composer, int $changed) {
        // Masking with 11 and comparing to 2 skips the body only when nothing forces a redraw and
        // the composer allows skipping. In every other case the icon is emitted.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1891187234, $changed, -1, "by.altavia.smartx.android.ui.authorization.token.reset.ComposableSingletons$TokenResetScreenKt.lambda-1.<anonymous> (TokenResetScreen.kt:46)");
            }
            compose.Bridge.Icon(androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Back button", null, compose.Bridge.colorWhite(), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
