/*
 * Function reference to CounterContract.onChangePaymentMethod, bound to the receiver given at
 * construction. Invoking it calls that method on the receiver and returns Unit. The superclass
 * arguments record the method's name and signature.
 */
package app.payment.sheet;

import app.counter.CounterContract;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class PaymentMethodChangeRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    PaymentMethodChangeRef(Object obj) {
        super(0, obj, CounterContract.class, "onChangePaymentMethod", "onChangePaymentMethod()V", 0);
    }

    @Override
    public Object invoke() {
        invokeChange();
        return Unit.INSTANCE;
    }

    public final void invokeChange() {
        ((CounterContract) this.receiver).onChangePaymentMethod();
    }
}
