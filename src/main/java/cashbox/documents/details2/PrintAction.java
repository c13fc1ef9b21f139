/*
 * Bound function reference to DocumentFlow.onPrint on the receiver passed in. Invoking it calls
 * onPrint on that component and returns Unit, so it serves as the print button's click callback.
 */
package cashbox.documents.details2;

import documents.DocumentFlow;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class PrintAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    PrintAction(Object obj) {
        super(0, obj, DocumentFlow.class, "onPrint", "onPrint()V", 0);
    }

    @Override
    public Object invoke() {
        print();
        return Unit.INSTANCE;
    }

    public final void print() {
        ((DocumentFlow) this.receiver).onPrint();
    }
}
