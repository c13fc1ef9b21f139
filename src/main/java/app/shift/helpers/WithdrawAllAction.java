/*
 * Wraps a CashInBoxView as a no-argument function reference so the withdraw-all button can call
 * its onWithdrawAll. The sheet remembers one instance for each component it shows.
 */
package app.shift.helpers;

import app.cashbox.cashin.CashInBoxView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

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
