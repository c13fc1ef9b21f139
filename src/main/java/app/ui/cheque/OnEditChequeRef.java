package app.ui.cheque;

import app.cheque5.DravaTiaView;

import e20.Function0;

import f20.FunctionReferenceImpl;

import r10.Unit;

/**
 * Bound reference to onEditCheque. It backs the edit button, which is shown only when editing is
 * allowed.
 */
final class OnEditChequeRef extends FunctionReferenceImpl implements Function0 {
    OnEditChequeRef(Object receiver) {
        super(0, receiver, DravaTiaView.class, "onEditCheque", "onEditCheque()V", 0);
    }

    @Override
    public Object F() {
        editCheque();
        return Unit.INSTANCE;
    }

    public final void editCheque() {
        ((DravaTiaView) this.s).onEditCheque();
    }
}
