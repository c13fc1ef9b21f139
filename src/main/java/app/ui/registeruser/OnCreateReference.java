/*
 * Turns RegistrationView.onCreate into a no-argument Kotlin function bound to one view, so the
 * screen can remember it and pass it on as the create button's callback.
 */
package app.ui.registeruser;

import account.registration.RegistrationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

/* compiled from: RegisterUserScreen.kt */
final class OnCreateReference extends FunctionReference implements Function0 {
    OnCreateReference(Object obj) {
        // Arity 0; the receiver passed in is the view that is later cast and called.
        super(0, obj, RegistrationView.class, "onCreate", "onCreate()V", 0);
    }

    @Override
    public Unit invoke() {
        invokeOnCreate();
        return Unit.INSTANCE;
    }

    public final void invokeOnCreate() {
        ((RegistrationView) this.receiver).onCreate();
    }
}
