/*
 * Zero-argument bound reference that calls print on its DocumentView; the sheet remembers one per
 * component.
 */
package app.cheque.save;

import app.document3.DocumentView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class PrintRef extends FunctionReferenceImpl implements Function0 {
    PrintRef(Object component) {
        // Any object is accepted here; it is cast to DocumentView only when invoked.
        super(0, component, DocumentView.class, "onPrint", "onPrint()V", 0);
    }

    @Override
    public Object invoke() {
        invokePrint();
        return Unit.INSTANCE;
    }

    public final void invokePrint() {
        ((DocumentView) this.receiver).print();
    }
}
