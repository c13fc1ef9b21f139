/*
 * Draws one child of a Decompose stack for the RennoTro screen. It reads the child's ValraVoAction
 * instance and shows either the cheques screen or the payment flow screen for it.
 * RennoTroSingletons wraps the single INSTANCE as a composable lambda, and RennoTroScreen passes
 * that lambda to Children as the content for each child.
 */
package rennotro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.cheques2.ValraVoContract.ValraVoAction;

import cheques.ui.ChequesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.paymentflow.PaymentFlowScreenKt;

import com.arkivanov.decompose.Child;

final class RennoTroContent extends Lambda implements Function3 {

    public static final RennoTroContent INSTANCE = new RennoTroContent();

    RennoTroContent() {
        super(3);
    }

    @Override
    public Object invoke(Object transition, Object composer, Object changed) {
        // Untyped entry point that casts its three arguments and delegates to the typed invoke; a
        // value that is not a Child.Created, a Composer and a Number throws ClassCastException.
        invoke((Child.Created) transition, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Child.Created<?, ? extends ValraVoAction> it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-730573697, changed, -1, "by.altavia.smartx.android.ui.main.cheques.flow.ComposableSingletons$RennoTroScreenKt.lambda-1.<anonymous> (RennoTroScreen.kt:11)");
        }
        ValraVoAction targetState = it.getInstance();
        if (targetState instanceof ValraVoAction.Cheques) {
            // Each branch opens its own replaceable group under a distinct key, so switching
            // between Cheques and PaymentFlow replaces the group's content instead of reusing the
            // other branch's slots.
            composer.startReplaceableGroup(-128427545);
            ChequesScreenKt.ChequesScreen(((ValraVoAction.Cheques) targetState).getComponent(), composer, 0);
        } else if (targetState instanceof ValraVoAction.PaymentFlow) {
            composer.startReplaceableGroup(-128427466);
            PaymentFlowScreenKt.showPaymentFlowScreen(((ValraVoAction.PaymentFlow) targetState).getComponent(), composer, 0);
        } else {
            // Any other instance opens an empty group, which keeps the pairing with the single
            // endReplaceableGroup below balanced.
            composer.startReplaceableGroup(-128427410);
        }
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
