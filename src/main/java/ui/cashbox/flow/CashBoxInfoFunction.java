package ui.cashbox.flow;

import f20.FunctionReferenceImpl;

import e20.Function0;

import r10.Unit;

import cashbox.flow.UserManagementViewModel;

/**
 * Bound to one view model; ShowSegments caches an instance per view model to give the button a
 * stable callback.
 */
final class CashBoxInfoFunction extends FunctionReferenceImpl implements Function0<Unit> {
    CashBoxInfoFunction(Object obj) {
        super(0, obj, UserManagementViewModel.class, "onCashBoxInfo", "onCashBoxInfo()V", 0);
    }

    public final void openCashBoxInfo() {
        ((UserManagementViewModel) this.s).onCashBoxInfo();
    }

    @Override
    public Unit F() {
        openCashBoxInfo();
        return Unit.a;
    }
}
