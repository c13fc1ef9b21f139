package app.payment.sheet;

import app.counter.CounterContract;
import f20.p_2;
import r10.h0_2;

/**
 * Function reference to onChangePaymentMethod on the CounterContract passed in. Every invocation
 * is forwarded there.
 */
final class PaymentMethodChangeRef extends p_2 implements e20.a_2 {
    PaymentMethodChangeRef(Object obj) {
        super(0, obj, CounterContract.class, "onChangePaymentMethod", "onChangePaymentMethod()V", 0);
    }

    @Override
    public Object F() {
        invoke();
        return h0_2.a;
    }

    public final void invoke() {
        ((CounterContract) this.s).onChangePaymentMethod();
    }
}
