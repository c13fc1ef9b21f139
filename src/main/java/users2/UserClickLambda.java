/*
 * Binds a UserStore and one user, so invoking it with no arguments calls deleteUser with that
 * user's id. Each list row builds one as the click handler for the whole row.
 */
package users2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.user.UserStore;

final class UserClickLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    final UserStore userStore;
    final UserStore.UserModel user;

    UserClickLambda(UserStore userStore, UserStore.UserModel userModel) {
        super(0);
        this.userStore = userStore;
        user = userModel;
    }

    @Override
    public Object invoke() {
        removeUser();
        return Unit.INSTANCE;
    }

    public final void removeUser() {
        userStore.deleteUser(user.getUserId());
    }
}
