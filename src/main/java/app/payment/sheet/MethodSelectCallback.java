/*
 * A no-argument function object that binds a contract to one payment type. Each invocation calls
 * selectMethod with that type and returns Unit, so one instance can serve as one row's click
 * handler.
 */
package app.payment.sheet;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import payment.PaymentType;

import app.paymentmethod.PaymentMethodContract;

final class MethodSelectCallback extends Lambda implements Function0 {
    final PaymentMethodContract contract;

    final PaymentType type;

    MethodSelectCallback(PaymentMethodContract paymentMethodContract, PaymentType paymentType) {
        super(0);
        this.contract = paymentMethodContract;
        this.type = paymentType;
    }

    @java.lang.Override
    public Object invoke() {
        invokeSelect();
        return Unit.INSTANCE;
    }

    public final void invokeSelect() {
        contract.selectMethod(type);
    }
}
