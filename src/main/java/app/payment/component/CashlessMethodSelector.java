/*
 * Kotlin function reference of arity one that the presenter hands, with the cashless types, to the
 * other-methods view model; each chosen CashlessType is passed to the bound callback's
 * onOrderUpdated.
 */
package app.payment.component;

import app.cashless2.CashlessCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import payment.CashlessType;

final class CashlessMethodSelector extends FunctionReference implements Function1 {
    CashlessMethodSelector(Object receiver) {
        super(1, receiver, CashlessCallback.class,
                "selectCashlessMethod",
                "selectCashlessMethod(Lby/altavia/smartx/domain/payment/CashlessType;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // A value of another type fails this cast; null passes it but is rejected in
        // selectCashless before reaching the callback.
        selectCashless((CashlessType)p1);
        return Unit.INSTANCE;
    }

    public final void selectCashless(CashlessType cashlessType) {
        Intrinsics.checkNotNullParameter(cashlessType, "p0");
        ((CashlessCallback) this.receiver).onOrderUpdated(cashlessType);
    }
}
