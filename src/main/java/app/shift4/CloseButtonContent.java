/*
 * Draws the content of the close-shift button row: a lock icon followed by the localized close
 * label. ShiftScreenComposables wraps the single shared instance as lambda4. The untyped
 * three-argument invoke unboxes its arguments and forwards them to the typed invoke.
 */
package app.shift4;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import compose.Bridge;

import kotlin.Unit;

import app.db.KeyRegistry.StringResourcesHolder;

import app.ui.ext.LocalizationKt;

final class CloseButtonContent extends Lambda implements Function3 {
    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    CloseButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // The body reads nothing from its arguments except the composer. So when the masked change
        // bits equal 16 and the composer is skipping, it jumps to the group end instead of
        // redrawing.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This trace key is the same number ShiftScreenComposables passes when wrapping this
            // instance, so change both together.
            ComposerKt.traceEventStart(2028542970, changed, -1, "by.altavia.smartx.android.ui.main.shift.ComposableSingletons$ShiftScreenKt.lambda-4.<anonymous> (ShiftScreen.kt:131)");
        }
        // The content description is a fixed English string, while the label below is localized.
        // The 12 dp in the third padding argument is the only nonzero padding and spaces the icon
        // from the label.
        Bridge.Icon(PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_lock, composer, 0), "Close", Bridge.padding(Modifier.Companion, 0.0f, 0.0f, Bridge.dp(12), 0.0f), 0L, composer, 440, 8);
        // The label is the close string resource, localized with an empty argument array. All
        // other Text parameters are passed as null, zero or false.
        Bridge.Text(LocalizationKt.localize(StringResourcesHolder.INSTANCE.getClose(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
