/*
 * Bound zero-argument function reference that calls onChangePassword on the PasswordChangeView it
 * was built with; the password sheet's button uses it as its click action.
 */
package app.ui.password;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.password.PasswordChangeView;

final class ChangePasswordAction extends FunctionReferenceImpl implements Function0 {
    ChangePasswordAction(Object obj) {
        super(0, obj, PasswordChangeView.class, "onChangePassword", "onChangePassword()V", 0);
    }

    @Override
    public Object invoke() {
        changePassword();
        return Unit.INSTANCE;
    }

    public final void changePassword() {
        ((PasswordChangeView) this.receiver).onChangePassword();
    }
}
