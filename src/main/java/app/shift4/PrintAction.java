/*
 * Binds FiscalDocument2.onPrint to the receiver passed to the constructor as a zero-argument
 * Kotlin function reference; invoke casts the receiver, calls onPrint and returns Unit.
 */
package app.shift4;

import app.fiscal.document.FiscalDocument2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PrintAction extends FunctionReferenceImpl implements Function0 {
    PrintAction(Object obj) {
        super(0, obj, FiscalDocument2.class, "onPrint", "onPrint()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        ((FiscalDocument2) this.receiver).onPrint();
    }
}
