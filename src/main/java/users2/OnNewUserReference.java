/*
 * Wraps a UserStore as a no-argument function whose invoke calls onNewUser on that store and
 * returns Unit. The screen remembers one per store as the add-user click handler.
 */
package users2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import app.user.UserStore;

final class OnNewUserReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    OnNewUserReference(Object o) {
        super(0, o, UserStore.class, "onNewUser", "onNewUser()V", 0);
    }

    @Override
    public Object invoke() {
        callOnNewUser();
        return Unit.INSTANCE;
    }

    public final void callOnNewUser() {
        ((UserStore) receiver).onNewUser();
    }
}
