/*
 * A one-argument function object that calls openPaymentMethod on the contract it was built with,
 * whatever integer it receives, and returns Unit.
 */
package app.payment.sheet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.paymentmethod.PaymentMethodContract;

final class DismissCallback extends Lambda implements Function1 {
    final PaymentMethodContract contract;

    DismissCallback(PaymentMethodContract paymentMethodContract) {
        super(1);
        this.contract = paymentMethodContract;
    }

    @java.lang.Override
    public Object invoke(Object obj) {
        invokeDismiss(((java.lang.Number) obj).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The offset is ignored, so every invocation has the same effect.
     */
    public final void invokeDismiss(final int offset) {
        contract.openPaymentMethod();
    }
}
