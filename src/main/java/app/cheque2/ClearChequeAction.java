/*
 * Zero-argument Kotlin function bound to a ChequePresenter for the toolbar's Bin action; invoking
 * it calls ChequePresenter.clearCheque, which opens the sale dialog, and returns Unit.
 */
package app.cheque2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class ClearChequeAction extends FunctionReferenceImpl implements Function0 {
    ClearChequeAction(Object obj) {
        super(0, obj, ChequePresenter.class, "askForClearCheque", "askForClearCheque()V", 0);
    }

    @Override
    public Object invoke() {
        clear();
        return Unit.INSTANCE;
    }

    public final void clear() {
        ChequePresenter.clearCheque((ChequePresenter) this.receiver);
    }
}
