/*
 * Shows a success animation from a raw Lottie resource in a white rectangle that spans the full
 * width at a 1.8 aspect ratio. The loaded composition is remembered across recompositions. When
 * Compose asks for a rerun, the restart lambda registered at the end calls this same function
 * again.
 */
package ui.fiscal.result;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FiscalSuccessAnimation {
    public static final void fiscalSuccessAnimation(Composer $composer, final int $changed) {
        Composer startRestartGroup = $composer.startRestartGroup(1249986589);
        // The body runs unless $changed is 0 and the composer allows skipping. There are no
        // parameters of its own, so only a forced rerun or a non-skipping composer reaches it.
        if ($changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1249986589, $changed, -1, "by.altavia.smartx.android.ui.common.fiscal.result.FiscalSuccessAnimation (FiscalSuccessAnimation.kt:15)");
            }
            // rememberLottieComposition keeps its result across recompositions, so the resource is
            // loaded once for this place in the tree. Its value stays null until loading finishes.
            final LottieCompositionResult lottieComposition$delegate = RememberLottieCompositionKt.rememberLottieComposition(compose.Bridge.lottieRawRes(by.altavia.smartx.android.R.raw.fiscal_success), null, null, null, null, null, startRestartGroup, 0, 62);
            LottieComposition composition = getComposition(lottieComposition$delegate);
            // Width fills the parent and height follows the 1.8 ratio, so a parent 360 dp wide
            // gives an area 200 dp tall.
            Modifier animationModifier = compose.Bridge.background(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.8F, false), compose.Bridge.colorWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // The composition can still be null on the first frames. A later recomposition passes
            // the loaded one.
            LottieAnimationKt.LottieAnimation(composition, animationModifier, false, false, null, 0.0F, 0, false, false, false, null, false, null, null, null, false, startRestartGroup, 8, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer2, int $changed2) {
                    // ORing 1 into $changed makes the value nonzero, so the rerun passes the check
                    // at the top and redraws instead of skipping.
                    FiscalSuccessAnimation.fiscalSuccessAnimation($composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }

    /**
     * Returns the result's current value, which is null while the resource is still loading.
     */
    private static final LottieComposition getComposition(LottieCompositionResult result) {
        return result.getValue();
    }
}
