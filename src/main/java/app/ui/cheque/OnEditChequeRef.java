/*
 * Bound reference to onEditCheque() on a DravaTiaView, used by the outlined edit button; invoke
 * casts the stored receiver and forwards the call with no arguments.
 */
package app.ui.cheque;

import app.cheque5.DravaTiaView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class OnEditChequeRef extends FunctionReferenceImpl implements Function0 {
    OnEditChequeRef(Object receiver) {
        super(0, receiver, DravaTiaView.class, "onEditCheque", "onEditCheque()V", 0);
    }

    @Override
    public Object invoke() {
        editCheque();
        return Unit.INSTANCE;
    }

    public final void editCheque() {
        ((DravaTiaView) this.receiver).onEditCheque();
    }
}
