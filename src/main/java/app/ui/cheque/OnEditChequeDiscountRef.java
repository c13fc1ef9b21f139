package app.ui.cheque;

import app.cheque5.DravaTiaView;

import e20.Function0;

import f20.FunctionReferenceImpl;

import r10.Unit;

/**
 * Bound reference to onEditChequeDiscount. As an object it can be stored and handed over wherever
 * a Function0 is expected.
 */
final class OnEditChequeDiscountRef extends FunctionReferenceImpl implements Function0 {
    OnEditChequeDiscountRef(Object receiver) {
        super(0, receiver, DravaTiaView.class, "onEditChequeDiscount", "onEditChequeDiscount()V", 0);
    }

    @Override
    public Object F() {
        editChequeDiscount();
        return Unit.INSTANCE;
    }

    public final void editChequeDiscount() {
        ((DravaTiaView) this.s).onEditChequeDiscount();
    }
}
