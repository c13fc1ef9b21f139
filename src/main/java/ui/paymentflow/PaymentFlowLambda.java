/*
 * Maps each stack child's FlowResult to its screen. renderPaymentStep reads the child's instance
 * and picks the first FlowResult subtype that matches. It then calls that subtype's screen
 * composable with its screen() value, inside a replaceable group with its own key. invoke is the
 * untyped Function3 entry point: it unboxes the arguments and forwards them. The single instance
 * is the one that PaymentFlowComposables wraps.
 */
package ui.paymentflow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.arkivanov.decompose.Child;

import payment2.PaymentFlowComponent.FlowResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.payment.PaymentScreenKt;
import app.ui.cheque.ChequeScreenKt;
import zenrovio.ZenroVioFlowScreenKt;
import payment.method.flow.PaymentMethodFlowScreen;
import app.payment2.BrarimexPaymentKt;
import app.scan.barcode.ScanBarCodeScreenKt;

/**
 * Has no fields, so one shared instance can render any child; the arity 3 passed to Lambda matches
 * invoke's three arguments.
 */
final class PaymentFlowLambda extends Lambda implements Function3 {
    public static final PaymentFlowLambda instance = new PaymentFlowLambda();

    PaymentFlowLambda() {
        super(3);
    }

    /**
     * Renders one Created child. A null child is rejected by the parameter check, and an instance
     * that isn't a FlowResult fails the cast below with ClassCastException.
     */
    public final void renderPaymentStep(Child.Created<? extends Object, ? extends FlowResult> state, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(570163927, changed, -1, "by.altavia.smartx.android.ui.main.payment.flow.ComposableSingletons$PaymentFlowScreenKt.lambda-1.<anonymous> (PaymentFlowScreen.kt:15)");
        }
        FlowResult result = (FlowResult) state.getInstance();
        if (result instanceof FlowResult.PaymentResult) {
            // Each branch opens a group with its own key. When the child switches from, say, a
            // ChequeResult to a QRScanResult, Compose replaces that group's content instead of
            // reusing the previous screen's slots.
            composer.startReplaceableGroup(1426369343);
            PaymentScreenKt.PaymentScreen(((FlowResult.PaymentResult) result).screen(), composer, 0);
            composer.endReplaceableGroup();
        } else if (result instanceof FlowResult.ChequeResult) {
            composer.startReplaceableGroup(1426369417);
            ChequeScreenKt.ChequeScreen(((FlowResult.ChequeResult) result).screen(), composer, 0);
            composer.endReplaceableGroup();
        } else if (result instanceof FlowResult.ZenroVioFlow) {
            composer.startReplaceableGroup(1426369500);
            ZenroVioFlowScreenKt.ZenroVioFlowScreen(((FlowResult.ZenroVioFlow) result).screen(), composer, 0);
            composer.endReplaceableGroup();
        } else if (result instanceof FlowResult.MoneyBackResult) {
            // MoneyBackResult is drawn by the same PaymentScreen as PaymentResult; only the type
            // its screen() value is read from differs.
            composer.startReplaceableGroup(1426369593);
            PaymentScreenKt.PaymentScreen(((FlowResult.MoneyBackResult) result).screen(), composer, 0);
            composer.endReplaceableGroup();
        } else if (result instanceof FlowResult.PaymentMethodFlow) {
            composer.startReplaceableGroup(1426369678);
            PaymentMethodFlowScreen.PaymentMethodFlowScreen(((FlowResult.PaymentMethodFlow) result).screen(), composer, 0);
            composer.endReplaceableGroup();
        } else if (result instanceof FlowResult.BrarimexResult) {
            composer.startReplaceableGroup(1426369769);
            BrarimexPaymentKt.paymentScreen(((FlowResult.BrarimexResult) result).screen(), composer, 0);
            composer.endReplaceableGroup();
        } else if (result instanceof FlowResult.QRScanResult) {
            composer.startReplaceableGroup(1426369849);
            ScanBarCodeScreenKt.ScanBarCodeScreen(((FlowResult.QRScanResult) result).screen(), composer, 0);
            composer.endReplaceableGroup();
        } else {
            // Any other FlowResult draws nothing, but still opens and closes a keyed group so the
            // group structure stays balanced when the child type changes.
            composer.startReplaceableGroup(1426369905);
            composer.endReplaceableGroup();
        }
        // Ends the trace only when tracing is active, matching the start check so that starts and
        // ends pair up.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object child, Object composerArg, Object changedArg) {
        // The changed flags arrive boxed; Number.intValue unboxes them before the typed call, and
        // Unit is returned to satisfy Function3.
        renderPaymentStep((Child.Created) child, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
