/*
 * Bound reference to onDone() on its receiver; invoking it casts the receiver to DravaTiaView and
 * calls onDone, as the bottom panel's full-width button does.
 */
package app.ui.cheque;

import app.cheque5.DravaTiaView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class OnDoneRef extends FunctionReferenceImpl implements Function0 {
    OnDoneRef(Object receiver) {
        super(0, receiver, DravaTiaView.class, "onDone", "onDone()V", 0);
    }

    @Override
    public Object invoke() {
        done();
        return Unit.INSTANCE;
    }

    public final void done() {
        ((DravaTiaView) this.receiver).onDone();
    }
}
