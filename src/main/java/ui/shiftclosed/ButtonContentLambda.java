/*
 * Draws the inside of the Open button: an unlock icon followed by a localized label, emitted into
 * the button's RowScope. ClosedShiftSingletons wraps the single instance in a composable lambda,
 * and the closed-shift screen passes that lambda to Button as its content.
 */
package ui.shiftclosed;

import compose.Bridge;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.db.KeyRegistry;

import app.ui.ext.LocalizationKt;

import by.altavia.smartx.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ButtonContentLambda extends Lambda implements Function3 {
    /**
     * One stateless instance is shared by every use. The key that ClosedShiftSingletons gives
     * composableLambdaInstance matches the trace key used below.
     */
    public static final ButtonContentLambda instance = new ButtonContentLambda();

    ButtonContentLambda() {
        super(3);
    }

    public final void drawButtonContent(RowScope buttonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skips the body when the flags match the unchanged pattern and the composer allows
        // skipping.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1624799272, i, -1, "by.altavia.smartx.android.ui.main.shift.closed.ComposableSingletons$ClosedShiftScreenKt.lambda-1.<anonymous> (ClosedShiftScreen.kt:58)");
        }
        // The icon's description is the fixed text Open. The label comes from KeyRegistry's
        // openLabel key with no format arguments.
        Bridge.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_unlock, composer, 0), "Open", Bridge.padding(Modifier.Companion, 0.0f, 0.0f, Bridge.dp(12), 0.0f), 0L, composer, 440, 8);
        Bridge.Text(LocalizationKt.localize(KeyRegistry.instance.openLabel(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the generic arguments for drawButtonContent. A third argument that is not a
        // Number would throw ClassCastException.
        drawButtonContent((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
