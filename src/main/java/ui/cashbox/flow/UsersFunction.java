package ui.cashbox.flow;

import f20.FunctionReferenceImpl;

import e20.Function0;

import r10.Unit;

import cashbox.flow.UserManagementViewModel;

/**
 * Like CashBoxInfoFunction but for the Users segment; a new one is made only when the view model
 * differs.
 */
final class UsersFunction extends FunctionReferenceImpl implements Function0<Unit> {
    UsersFunction(Object obj) {
        super(0, obj, UserManagementViewModel.class, "onUsers", "onUsers()V", 0);
    }

    public final void openUsers() {
        ((UserManagementViewModel) this.s).onUsers();
    }

    @Override
    public Unit F() {
        openUsers();
        return Unit.a;
    }
}
