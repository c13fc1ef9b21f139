package app.cheque2;

import e20.Function0;
import f20.p_2;
import r10.Unit;

/**
 * obj must be a ChequePresenter, because invoke casts to it and throws ClassCastException
 * otherwise.
 */
final class ClearChequeAction extends p_2 implements Function0 {
    ClearChequeAction(Object obj) {
        super(0, obj, ChequePresenter.class, "askForClearCheque", "askForClearCheque()V", 0);
    }

    @Override
    public Object F() {
        invoke();
        return Unit.INSTANCE;
    }

    public final void invoke() {
        ChequePresenter.clearCheque((ChequePresenter) this.s);
    }
}
