/*
 * Bound one-argument function reference that passes each edited admin password string to
 * PasswordChangeView.onAdminPasswordChange on the component given at construction.
 */
package app.ui.password;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.password.PasswordChangeView;

final class AdminPasswordChangeHandler extends FunctionReferenceImpl implements Function1 {
    AdminPasswordChangeHandler(Object obj) {
        super(1, obj, PasswordChangeView.class, "onAdminPasswordChange", "onAdminPasswordChange(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        changeAdminPassword((String) obj);
        return Unit.INSTANCE;
    }

    public final void changeAdminPassword(String p0) {
        // A null string fails here with a NullPointerException before it reaches the component.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((PasswordChangeView) this.receiver).onAdminPasswordChange(p0);
    }
}
