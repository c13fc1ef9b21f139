/*
 * Binds a RegistrationView's onRegNumberChange as a one-argument function, so a text field can
 * report a new registration number straight to the component.
 */
package brarimex;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.registration2.RegistrationView;

final class RegNumberChangeRef extends FunctionReference implements Function1 {
    RegNumberChangeRef(Object receiver) {
        super(1, receiver, RegistrationView.class, "onRegNumberChange", "onRegNumberChange(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        forwardRegNumber((String) p1);
        return Unit.INSTANCE;
    }

    /**
     * Fails on a null string before the component is called.
     */
    public final void forwardRegNumber(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((RegistrationView) this.receiver).onRegNumberChange(p0);
    }
}
