package app.shift.helpers;

import app.cashbox.cashin.CashInBoxView;

import e20.Function0;

import f20.FunctionReferenceImpl;

import r10.Unit;

/**
 * Zero-argument reference to CashInBoxView.onWithdrawAll, bound to the receiver passed in. Each
 * invoke calls it once.
 */
final class WithdrawAllAction extends FunctionReferenceImpl implements Function0 {
    WithdrawAllAction(Object receiver) {
        super(0, receiver, CashInBoxView.class, "onWithdrawAll", "onWithdrawAll()V", 0);
    }

    @Override
    public Object invoke() {
        this.withdrawAll();
        return Unit.INSTANCE;
    }

    public final void withdrawAll() {
        ((CashInBoxView) this.receiver).onWithdrawAll();
    }
}
