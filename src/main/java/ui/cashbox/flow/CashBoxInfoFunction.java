/*
 * Wraps a UserManagementViewModel as a no-argument Kotlin function that calls its onCashBoxInfo
 * and returns Unit, for use as a click callback.
 */
package ui.cashbox.flow;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import cashbox.flow.UserManagementViewModel;

final class CashBoxInfoFunction extends FunctionReferenceImpl implements Function0 {
    CashBoxInfoFunction(Object obj) {
        // The receiver is stored as an Object and cast back to UserManagementViewModel on each
        // call.
        super(0, obj, UserManagementViewModel.class, "onCashBoxInfo", "onCashBoxInfo()V", 0);
    }

    public final void openCashBoxInfo() {
        ((UserManagementViewModel) this.receiver).onCashBoxInfo();
    }

    @Override
    public Unit invoke() {
        openCashBoxInfo();
        return Unit.INSTANCE;
    }
}
