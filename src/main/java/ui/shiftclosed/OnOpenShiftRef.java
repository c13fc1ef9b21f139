/*
 * Adapts ShiftViewModel.onOpenShift into a no-argument Function0 so it can serve as the button's
 * click handler.
 */
package ui.shiftclosed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import shift.ShiftViewModel;

final class OnOpenShiftRef extends FunctionReferenceImpl implements Function0 {
    OnOpenShiftRef(Object obj) {
        super(0, obj, ShiftViewModel.class, "onOpenShift", "onOpenShift()V", 0);
    }

    @Override
    public Object invoke() {
        callOpenShift();
        return Unit.INSTANCE;
    }

    /**
     * Casts the bound receiver, which is the view model passed to the constructor, and calls
     * onOpenShift on it.
     */
    public final void callOpenShift() {
        ((ShiftViewModel) this.receiver).onOpenShift();
    }
}
