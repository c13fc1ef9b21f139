/*
 * Kotlin function reference with no arguments, given by the presenter to the other-methods view
 * model; each invocation calls routeToPaymentMethod on the bound flow component and returns Unit.
 */
package app.payment.component;

import payment2.PaymentFlowComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class PaymentRouter extends FunctionReference implements Function0 {
    PaymentRouter(PaymentFlowComponent component) {
        super(0, component, PaymentFlowComponent.class, "routeToPaymentMethod", "routeToPaymentMethod()V", 0);
    }

    @Override
    public Object invoke() {
        routeToPayment();
        return Unit.INSTANCE;
    }

    public final void routeToPayment() {
        ((PaymentFlowComponent) this.receiver).routeToPaymentMethod();
    }
}
