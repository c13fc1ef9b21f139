/*
 * Stateless six-argument function, reached through INSTANCE, that casts raw row values and creates
 * a User in the same way as UserFactory. Any Number is accepted for the id and narrowed with
 * longValue; description may be null, but name, role, password and permissions must be non-null or
 * the call throws.
 */
package app.db;

import app.domain.Permission;
import app.domain.UserRole;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class UserFactoryCopy extends Lambda implements Function6 {
    public static final UserFactoryCopy INSTANCE = new UserFactoryCopy();

    UserFactoryCopy() {
        super(6);
    }

    @Override
    public Object invoke(Object id, Object name, Object description, Object role, Object password, Object permissions) {
        // Permissions are cast to a raw List, so elements are not type-checked until they are
        // used.
        return newUserCopy(((Number) id).longValue(), (String) name, (String) description, (UserRole) role, (String) password, (List) permissions);
    }

    public final User newUserCopy(long id, String name, String description, UserRole role, String password, List<? extends Permission> permissions) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        return new User(id, name, description, role, password, permissions);
    }
}
