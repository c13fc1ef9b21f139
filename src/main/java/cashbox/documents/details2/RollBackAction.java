/*
 * Bound function reference to DocumentFlow.onRollBack on the receiver passed in. Invoking it calls
 * onRollBack on that component and returns Unit, so it serves as the outlined roll-back button's
 * click callback.
 */
package cashbox.documents.details2;

import documents.DocumentFlow;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class RollBackAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    RollBackAction(Object obj) {
        super(0, obj, DocumentFlow.class, "onRollBack", "onRollBack()V", 0);
    }

    @Override
    public Object invoke() {
        rollBack();
        return Unit.INSTANCE;
    }

    public final void rollBack() {
        ((DocumentFlow) this.receiver).onRollBack();
    }
}
