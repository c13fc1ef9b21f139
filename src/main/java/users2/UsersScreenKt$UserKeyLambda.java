/*
 * Key function for user rows, shared through one instance. The index argument plays no part, so a
 * given user yields the same key at any position.
 */
package users2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.user.UserStore;

// Uses the user id as the list item key.
final class UserKeyLambda extends Lambda implements Function2 {
    public static final UserKeyLambda INSTANCE = new UserKeyLambda();

    UserKeyLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return userKey(((Number) o).intValue(), (UserStore.UserModel) o1);
    }

    public final Object userKey(int index, UserStore.UserModel item) {
        // A null item is rejected before the id is read. LazyColumn does not accept duplicate
        // keys, so user ids must be unique within one list.
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getUserId();
    }
}
