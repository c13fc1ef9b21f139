/*
 * Wraps a DepositContract as a no-argument function whose invoke calls onConfirm on it. The bottom
 * sheet remembers one per component and uses it as the confirm button's click action.
 */
package ui.raltenex;

import app.deposit2.DepositContract;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class ConfirmAction extends FunctionReferenceImpl implements Function0 {
    ConfirmAction(Object obj) {
        super(0, obj, DepositContract.class, "onConfirm", "onConfirm()V", 0);
    }

    @Override
    public Unit invoke() {
        confirm();
        return Unit.INSTANCE;
    }

    public final void confirm() {
        ((DepositContract) this.receiver).onConfirm();
    }
}
