/*
 * Immutable user record with an id, name, optional description, role, password and permission
 * list, compared and hashed by all six fields. copy builds a changed instance, and copy$default
 * fills the arguments selected by its mask from an existing user, so callers can change only
 * chosen fields. UserAdapters bundles the SQLDelight adapters for the two fields that need
 * conversion: the role, stored as a String, and the permission list, stored as a single Long.
 */
package app.db;

import app.domain.Permission;
import app.domain.UserRole;
import kotlin.jvm.internal.Intrinsics;
import app.cash.sqldelight.ColumnAdapter;

import java.util.List;

public final class User {
    private final String description;
    private final long userId;
    private final String name;
    private final String password;
    private final List<Permission> permissions;
    private final UserRole role;

    /**
     * Every argument but description is null-checked; id is stored in the userId field.
     */
    public User(long id, String name, String description, UserRole role, String password, List<? extends Permission> permissions) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.userId = id;
        this.name = name;
        this.description = description;
        this.role = role;
        this.password = password;
        this.permissions = (List<Permission>) permissions;
    }

    // Bits set in mask keep the value of the given user.
    public static User copy$default(User user, long id, String name, String description, UserRole role, String password, List list, int mask, Object obj) {
        // Example: mask 6 (bits 2 and 4) keeps the user's name and description and takes id, role,
        // password and permissions from the arguments; mask 63 rebuilds an equal copy. The obj
        // parameter is not read.
        if ((mask & 1) != 0) {
            id = user.userId;
        }
        if ((mask & 2) != 0) {
            name = user.name;
        }
        if ((mask & 4) != 0) {
            description = user.description;
        }
        if ((mask & 8) != 0) {
            role = user.role;
        }
        if ((mask & 16) != 0) {
            password = user.password;
        }
        if ((mask & 32) != 0) {
            list = user.permissions;
        }
        // Goes through copy, so the same null checks apply to the values left after merging.
        return user.copy(id, name, description, role, password, list);
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final UserRole getRole() {
        return this.role;
    }

    public final List<Permission> getPermissions() {
        return this.permissions;
    }

    public final String getPassword() {
        return this.password;
    }

    /**
     * Returns the same list as getPermissions.
     */
    public final List<Permission> component6() {
        return this.permissions;
    }

    public final User copy(long id, String name, String description, UserRole role, String password, List<? extends Permission> permissions) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        return new User(id, name, description, role, password, permissions);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        if (this.userId != user.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, user.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, user.description)) {
            return false;
        }
        // role is compared by reference, so equality needs the same UserRole instance.
        if (this.role != user.role) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, user.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissions, user.permissions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fold with multiplier 31 over id, name, description, role, password and permissions.
        // Long.hashCode mixes the upper and lower 32 bits of the id, and a null description adds
        // 0.
        return (((((((((Long.hashCode(this.userId) * 31) + this.name.hashCode()) * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31) + this.role.hashCode()) * 31) + this.password.hashCode()) * 31) + this.permissions.hashCode();
    }

    @Override
    public String toString() {
        return "User(id=" + this.userId + ", name=" + this.name + ", description=" + this.description + ", role=" + this.role + ", password=" + this.password + ", permissions=" + this.permissions + ")";
    }

    public static final class UserAdapters {
        /**
         * Maps the permission list to one Long column value and back; the encoding is decided by
         * the adapter passed in.
         */
        private final ColumnAdapter<List<Permission>, Long> permissionsAdapter;
        /**
         * Maps the role to a String column value and back.
         */
        private final ColumnAdapter<UserRole, String> roleAdapter;

        public UserAdapters(ColumnAdapter<UserRole, String> roleAdapter, ColumnAdapter<List<Permission>, Long> permissionsAdapter) {
            Intrinsics.checkNotNullParameter(roleAdapter, "roleAdapter");
            Intrinsics.checkNotNullParameter(permissionsAdapter, "permissionsAdapter");
            this.roleAdapter = roleAdapter;
            this.permissionsAdapter = permissionsAdapter;
        }

        public final ColumnAdapter<List<Permission>, Long> getPermissionsAdapter() {
            return this.permissionsAdapter;
        }

        public final ColumnAdapter<UserRole, String> getRoleAdapter() {
            return this.roleAdapter;
        }
    }
}
