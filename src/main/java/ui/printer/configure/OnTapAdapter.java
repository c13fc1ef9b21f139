/*
 * Zero-argument callback bound to one SelectionState: invoking it calls toggleFlag() on that state
 * and returns Unit. The screen remembers one per SelectionState for the encoding field.
 */
package ui.printer.configure;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import app.selection.SelectionState;

final class OnTapAdapter extends FunctionReferenceImpl implements Function0 {
    OnTapAdapter(Object receiver) {
        super(0, receiver, SelectionState.class, "onTap", "onTap()V", 0);
    }

    @Override
    public Object invoke() {
        invokeTap();
        return Unit.INSTANCE;
    }

    public final void invokeTap() {
        ((SelectionState) this.receiver).toggleFlag();
    }
}
