/*
 * Carries one payment's list position to the view. The sheet remembers one instance per row, and
 * invoking it calls onItemSelected with the stored index and returns Unit.
 */
package rollback.payments;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.refund2.ReturnPaymentView;

final class PaymentItemSelectAction extends Lambda implements Function0 {
    final ReturnPaymentView returnPaymentView;
    final int index;

    PaymentItemSelectAction(ReturnPaymentView returnPaymentView, int index) {
        super(0);
        this.returnPaymentView = returnPaymentView;
        this.index = index;
    }

    @Override
    public Object invoke() {
        notifySelected();
        return Unit.INSTANCE;
    }

    public final void notifySelected() {
        returnPaymentView.onItemSelected(index);
    }
}
