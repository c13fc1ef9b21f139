/*
 * Presents one cashless payment: startPayment stores a roll-back callback, fills the summary from
 * the payment and currency, then calls reset. cancel runs that callback before stop.
 * modelStateView is the same object as modelState.
 */
package payment.flow;

import app.domain.Currency;
import app.ui.controller.BasePresenter;

import app.logging2.DecimalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import payment.Payment;

public final class PaymentPresenter extends BasePresenter implements PaymentContract {
    private final com.arkivanov.decompose.value.MutableValue<PaymentContract.PaymentSummary> modelState = com.arkivanov.decompose.value.MutableValueBuilderKt.MutableValue(new PaymentContract.PaymentSummary(null, null, null, 7, null));
    private final com.arkivanov.decompose.value.MutableValue<PaymentContract.PaymentSummary> modelStateView = modelState;
    /**
     * Null until startPayment, so cancel before then only calls stop.
     */
    private Function0<Unit> rollBackCallback;

    public PaymentPresenter() {
        super(null, false, 3, null);
    }

    @Override // payment.flow.PaymentContract
    public void cancel() {
        Function0<Unit> function0 = this.rollBackCallback;
        if (function0 != null) {
            // The callback runs before stop and is kept afterwards, so a second cancel runs it
            // again.
            function0.invoke();
        }
        stop();
    }

    @Override // payment.flow.PaymentContract
    public com.arkivanov.decompose.value.MutableValue<PaymentContract.PaymentSummary> getModelState() {
        return this.modelStateView;
    }

    public final void startPayment(final Payment.Cashless payment, final Currency currency, Function0<Unit> onRollBack) {
        Intrinsics.checkNotNullParameter(payment, "payment");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(onRollBack, "onRollBack");
        // A later startPayment replaces the earlier callback.
        this.rollBackCallback = onRollBack;
        com.arkivanov.decompose.value.MutableValueExtKt.update(this.modelState, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // The method is the name() of the reference's type. The sum is formatted to two
            // decimals by DecimalKt, then given its currency code by formatWithCode.
            return new PaymentContract.PaymentSummary(payment.getRef().getType().name(), payment.getRef().getRrn(), currency.formatWithCode(DecimalKt.formatTwoDecimals(payment.getRef().getTransaction().getSum())));
        });
        reset();
    }
}
