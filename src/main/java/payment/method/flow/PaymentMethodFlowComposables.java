/*
 * Keeps the single composable lambda that draws each payment-method flow child. It is created once
 * at class load under key 1951230883, and PaymentMethodFlowScreen reads it through getFlowContent.
 */
package payment.method.flow;

import app.paymentmethod2.FlowSource;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import com.arkivanov.decompose.Child;

public final class PaymentMethodFlowComposables {
    public static final PaymentMethodFlowComposables INSTANCE = new PaymentMethodFlowComposables();
    /**
     * The generic type admits any Created entry whose instance is a PaymentMethodFlowChild, which
     * matches what the child stack hands to Children.
     */
    public static Function3<Child.Created<?, ? extends FlowSource.PaymentMethodFlowChild>, Composer, Integer, Unit> flowContent = (Function3) ComposableLambdaKt.composableLambdaInstance(1951230883, false, PaymentMethodFlowContent.INSTANCE);

    public final Function3<Child.Created<?, ? extends FlowSource.PaymentMethodFlowChild>, Composer, Integer, Unit> getFlowContent() {
        return flowContent;
    }
}
