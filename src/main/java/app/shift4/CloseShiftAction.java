/*
 * Wraps FiscalDocument2.onCloseShift as a zero-argument Kotlin function reference bound to the
 * object given to the constructor; invoking it casts that receiver, calls onCloseShift and returns
 * Unit.
 */
package app.shift4;

import app.fiscal.document.FiscalDocument2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CloseShiftAction extends FunctionReferenceImpl implements Function0 {
    CloseShiftAction(Object obj) {
        super(0, obj, FiscalDocument2.class, "onCloseShift", "onCloseShift()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        ((FiscalDocument2) this.receiver).onCloseShift();
    }
}
