package ui.printer.configure;

import e20.Function0;

import f20.p_2;

import r10.Unit;

import app.selection.SelectionState;

/**
 * Bound reference to SelectionState.onTap. The receiver is cast only when the reference is
 * invoked.
 */
final class OnTapAdapter extends p_2 implements Function0 {
    OnTapAdapter(Object receiver) {
        super(0, receiver, SelectionState.class, "onTap", "onTap()V", 0);
    }

    @Override
    public Object F() {
        invokeTap();
        return Unit.a;
    }

    public final void invokeTap() {
        ((SelectionState) this.s).onTap();
    }
}
