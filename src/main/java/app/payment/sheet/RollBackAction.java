package app.payment.sheet;

import payment.flow.PaymentContract;

import r10.h0_2;

/**
 * Wraps the receiver's onRollBack() as a no-argument action.
 */
final class RollBackAction extends f20.p_2 implements e20.a_2 {
    RollBackAction(Object receiver) {
        super(0, receiver, PaymentContract.class, "onRollBack", "onRollBack()V", 0);
    }

    @Override
    public Object F() {
        invokeRollBack();
        return h0_2.a;
    }

    public final void invokeRollBack() {
        ((PaymentContract) s).onRollBack();
    }
}
