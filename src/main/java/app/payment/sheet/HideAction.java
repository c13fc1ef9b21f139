package app.payment.sheet;

import app.ui.controller.PaymentStateController;

import e20.Function0;

import f20.p_2;

import r10.Unit;

/**
 * Adapts the controller's hide() into the no-argument callback used by the close button.
 */
final class HideAction extends p_2 implements Function0<Unit> {
    /**
     * obj must be a PaymentStateController, because hide() casts it.
     */
    HideAction(Object obj) {
        super(0, obj, PaymentStateController.class, "hide", "hide()V", 0);
    }

    @Override
    public Unit invoke() {
        hide();
        return Unit.a;
    }

    public final void hide() {
        ((PaymentStateController) this.s).hide();
    }
}
