/*
 * Bound reference to onEditChequeDiscount() on a DravaTiaView; the discount row uses it as its
 * click handler while edit mode is off, and each invoke forwards straight to the view.
 */
package app.ui.cheque;

import app.cheque5.DravaTiaView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class OnEditChequeDiscountRef extends FunctionReferenceImpl implements Function0 {
    OnEditChequeDiscountRef(Object receiver) {
        super(0, receiver, DravaTiaView.class, "onEditChequeDiscount", "onEditChequeDiscount()V", 0);
    }

    @Override
    public Object invoke() {
        editChequeDiscount();
        return Unit.INSTANCE;
    }

    public final void editChequeDiscount() {
        ((DravaTiaView) this.receiver).onEditChequeDiscount();
    }
}
