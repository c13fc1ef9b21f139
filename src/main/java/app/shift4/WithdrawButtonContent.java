/*
 * Draws the content of the withdraw outlined button: a withdraw icon followed by the localized
 * withdraw label. ShiftScreenComposables wraps the shared instance as lambda2. The untyped invoke
 * unboxes the change flags from a Number and forwards all three arguments to the typed invoke.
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

final class WithdrawButtonContent extends Lambda implements Function3 {
    public static final WithdrawButtonContent INSTANCE = new WithdrawButtonContent();

    WithdrawButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope OutlinedButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // The body uses no argument except the composer. So when the masked change bits equal 16
        // and the composer is skipping, redrawing is skipped.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key equals the one ShiftScreenComposables gives lambda2; the two must move
            // together.
            ComposerKt.traceEventStart(-1650947033, changed, -1, "by.altavia.smartx.android.ui.main.shift.ComposableSingletons$ShiftScreenKt.lambda-2.<anonymous> (ShiftScreen.kt:94)");
        }
        // The content description is the fixed string "Withdraw" in every locale. The 12 dp third
        // padding argument separates the icon from the label.
        Bridge.Icon(PainterResources_androidKt.painterResource(by.altavia.smartx.android.R.drawable.ic_withdraw, composer, 0), "Withdraw", Bridge.padding(Modifier.Companion, 0.0f, 0.0f, Bridge.dp(12), 0.0f), 0L, composer, 440, 8);
        // The label is the withdraw string resource, localized with no format arguments. The
        // remaining Text parameters are passed as null, zero or false.
        Bridge.Text(LocalizationKt.localize(StringResourcesHolder.INSTANCE.getWithdraw(), new Object[0], composer, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
