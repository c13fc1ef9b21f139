/*
 * Binds ReturnPaymentView.onCancel to one specific view as a no-argument function, so the sheet's
 * Cancel button can call it. invoke forwards the call to the bound receiver and returns Unit.
 */
package rollback.payments;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.refund2.ReturnPaymentView;

final class CancelAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    CancelAction(Object component) {
        super(0, component, ReturnPaymentView.class, "onCancel", "onCancel()V", 0);
    }

    @Override
    public Object invoke() {
        onCancelClicked();
        return Unit.INSTANCE;
    }

    public final void onCancelClicked() {
        ((ReturnPaymentView) receiver).onCancel();
    }
}
