/*
 * Bound one-argument function reference that passes each edited repeat password string to
 * PasswordChangeView.onRepeatPasswordChange on the component given at construction.
 */
package app.ui.password;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.password.PasswordChangeView;

final class RepeatPasswordChangeHandler extends FunctionReferenceImpl implements Function1 {
    RepeatPasswordChangeHandler(Object obj) {
        super(1, obj, PasswordChangeView.class, "onRepeatPasswordChange", "onRepeatPasswordChange(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        changeRepeatPassword((String) obj);
        return Unit.INSTANCE;
    }

    public final void changeRepeatPassword(String p0) {
        // A null string fails here with a NullPointerException before it reaches the component.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((PasswordChangeView) this.receiver).onRepeatPasswordChange(p0);
    }
}
