/*
 * Kotlin function reference of arity one given, with the payment types, to the other-methods view
 * model; each chosen PaymentType goes to the bound callback's onError.
 */
package app.payment.component;

import app.cashless2.CashlessCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import payment.PaymentType;

final class OtherMethodSelector extends FunctionReference implements Function1 {
    OtherMethodSelector(Object receiver) {
        super(1, receiver, CashlessCallback.class,
                "selectOtherMethod",
                "selectOtherMethod(Lby/altavia/smartx/domain/payment/IPaymentType;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        selectOther((PaymentType)p1);
        return Unit.INSTANCE;
    }

    public final void selectOther(PaymentType type) {
        // Null is rejected here, so the callback only ever receives a non-null type.
        Intrinsics.checkNotNullParameter(type, "p0");
        ((CashlessCallback) this.receiver).onError(type);
    }
}
