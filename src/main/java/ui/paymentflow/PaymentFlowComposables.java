/*
 * Keeps one composable lambda, built once when the class loads, that wraps PaymentFlowLambda under
 * key 570163927 with tracking off. The singleton's getter hands it to the payment-flow screen.
 */
package ui.paymentflow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.arkivanov.decompose.Child;

import payment2.PaymentFlowComponent.FlowResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PaymentFlowComposables {
    public static final PaymentFlowComposables instance = new PaymentFlowComposables();
    /**
     * The field is static and set once, so every caller of the getter gets the same function
     * object.
     */
    public static Function3<Child.Created<? extends Object, ? extends FlowResult>, Composer, Integer, Unit> paymentFlowLambda = (Function3<Child.Created<? extends Object, ? extends FlowResult>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(570163927, false, PaymentFlowLambda.instance);

    public final Function3<Child.Created<? extends Object, ? extends FlowResult>, Composer, Integer, Unit> getPaymentFlowLambda() {
        return paymentFlowLambda;
    }
}
