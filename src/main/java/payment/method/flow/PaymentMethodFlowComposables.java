package payment.method.flow;

import app.paymentmethod2.FlowSource;

import e20.Function3;

import f0.Composer;

import m0.ComposableLambdaKt;

import r10.Unit;

import qn.Child;

public final class PaymentMethodFlowComposables {
    public static final PaymentMethodFlowComposables INSTANCE = new PaymentMethodFlowComposables();
    /**
     * Built once at class initialization. Its key matches the one PaymentMethodFlowContent passes
     * to ComposerKt.Z.
     */
    public static Function3<Child.Created<?, ? extends FlowSource.PaymentMethodFlowChild>, Composer, Integer, Unit> flowContent = (Function3) ComposableLambdaKt.c(1951230883, false, PaymentMethodFlowContent.INSTANCE);

    public final Function3<Child.Created<?, ? extends FlowSource.PaymentMethodFlowChild>, Composer, Integer, Unit> getFlowContent() {
        return flowContent;
    }
}
