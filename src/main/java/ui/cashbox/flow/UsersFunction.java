/*
 * Wraps a UserManagementViewModel as a no-argument Kotlin function that calls its onUsers and
 * returns Unit, for use as a click callback.
 */
package ui.cashbox.flow;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import cashbox.flow.UserManagementViewModel;

final class UsersFunction extends FunctionReferenceImpl implements Function0 {
    UsersFunction(Object obj) {
        // The receiver is stored as an Object and cast back to UserManagementViewModel on each
        // call.
        super(0, obj, UserManagementViewModel.class, "onUsers", "onUsers()V", 0);
    }

    public final void openUsers() {
        ((UserManagementViewModel) this.receiver).onUsers();
    }

    @Override
    public Unit invoke() {
        openUsers();
        return Unit.INSTANCE;
    }
}
