/*
 * Draws the content of the deposit outlined button: a deposit icon followed by the localized
 * deposit label. ShiftScreenComposables wraps the one shared instance as lambda1. The untyped
 * invoke casts and unboxes its three arguments, then hands them to the typed invoke, which does
 * the drawing.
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

final class DepositButtonContent extends Lambda implements Function3 {
    public static final DepositButtonContent INSTANCE = new DepositButtonContent();

    DepositButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Nothing but the composer is read from the arguments. So when the masked change bits
        // equal 16 and the composer reports skipping, the whole group is skipped.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key matches the one ShiftScreenComposables gives lambda1; keep the two equal.
            ComposerKt.traceEventStart(-1410145232, changed, -1, "by.altavia.smartx.android.ui.main.shift.ComposableSingletons$ShiftScreenKt.lambda-1.<anonymous> (ShiftScreen.kt:85)");
        }
        // The content description stays the fixed string "Deposit" whatever the locale. The icon
        // keeps a 12 dp gap from the label through the third padding argument.
        Bridge.Icon(PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_deposit, composer, 0), "Deposit", Bridge.padding(Modifier.Companion, 0.0f, 0.0f, Bridge.dp(12), 0.0f), 0L, composer, 440, 8);
        // The text shown comes from the deposit string resource, localized with no format
        // arguments.
        Bridge.Text(LocalizationKt.localize(StringResourcesHolder.INSTANCE.getDeposit(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
