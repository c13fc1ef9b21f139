/*
 * Draws whichever screen the active payment-method flow child stands for. A PaymentMethod child
 * goes to PaymentMethodScreen and a ScanBarCode child goes to ScanBarCodeScreen, each with its own
 * component. Children calls it with the Created entry taken from the stack.
 */
package payment.method.flow;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.payment.method.PaymentMethodScreen;

import com.arkivanov.decompose.Child;

import kotlin.Unit;

import app.paymentmethod2.FlowSource;

import app.scan.barcode.ScanBarCodeScreenKt;

final class PaymentMethodFlowContent extends Lambda implements Function3 {
    public static final PaymentMethodFlowContent INSTANCE = new PaymentMethodFlowContent();

    PaymentMethodFlowContent() {
        super(3);
    }

    public final void content(Child.Created<?, ? extends FlowSource.PaymentMethodFlowChild> it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        // No skip test is made here, so each call reaches the chosen screen's entry point.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1951230883, i, -1, "by.altavia.smartx.android.ui.main.payment.method.flow.ComposableSingletons$PaymentMethodFlowScreenKt.lambda-1.<anonymous> (PaymentMethodFlowScreen.kt:11)");
        }
        FlowSource.PaymentMethodFlowChild child = it.getInstance();
        // Each branch opens a replaceable group with its own key, so moving between child types
        // discards the old screen's slots instead of reusing them for the new one.
        if (child instanceof FlowSource.PaymentMethodFlowChild.PaymentMethod) {
            composer.startReplaceableGroup(809374939);
            PaymentMethodScreen.showScreen(((FlowSource.PaymentMethodFlowChild.PaymentMethod) child).getComponent(), composer, 0);
        } else if (child instanceof FlowSource.PaymentMethodFlowChild.ScanBarCode) {
            composer.startReplaceableGroup(809375019);
            ScanBarCodeScreenKt.ScanBarCodeScreen(((FlowSource.PaymentMethodFlowChild.ScanBarCode) child).getComponent(), composer, 0);
        } else {
            // Any other child opens an empty group, which keeps the single endReplaceableGroup
            // below balanced on every path.
            composer.startReplaceableGroup(809375075);
        }
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((Child.Created) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
