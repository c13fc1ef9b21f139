/*
 * Wraps a PaymentContract as a no-argument function whose invoke calls onRollBack on the receiver
 * given at construction and returns Unit.
 */
package app.payment.sheet;

import payment.flow.PaymentContract;

import kotlin.Unit;

final class RollBackAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    RollBackAction(Object receiver) {
        // Describes the referenced method as onRollBack on PaymentContract, taking no arguments
        // and returning void.
        super(0, receiver, PaymentContract.class, "onRollBack", "onRollBack()V", 0);
    }

    @Override
    public Object invoke() {
        invokeRollBack();
        return Unit.INSTANCE;
    }

    public final void invokeRollBack() {
        ((PaymentContract) this.receiver).onRollBack();
    }
}
