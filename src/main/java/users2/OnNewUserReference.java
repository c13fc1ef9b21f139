package users2;

import f20.p_2;

import r10.Unit;

import app.user.UserStore;

/**
 * A bound reference to onNewUser on the store passed in. Invoking it calls that method on that
 * store.
 */
final class OnNewUserReference extends p_2 implements e20.Function0 {
    OnNewUserReference(Object o) {
        super(0, o, UserStore.class, "onNewUser", "onNewUser()V", 0);
    }

    @Override
    public Object F() {
        callOnNewUser();
        return Unit.a;
    }

    public final void callOnNewUser() {
        ((UserStore) s).onNewUser();
    }
}
