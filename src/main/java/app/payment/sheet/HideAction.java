/*
 * Adapts PaymentStateController.hide() to a no-argument Kotlin function bound to the controller
 * given at construction; invoking it calls hide() on that controller and returns Unit.
 */
package app.payment.sheet;

import app.ui.controller.PaymentStateController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class HideAction extends FunctionReferenceImpl implements Function0 {
    HideAction(Object obj) {
        super(0, obj, PaymentStateController.class, "hide", "hide()V", 0);
    }

    @Override
    public Object invoke() {
        hide();
        return Unit.INSTANCE;
    }

    public final void hide() {
        ((PaymentStateController) this.receiver).hide();
    }
}
