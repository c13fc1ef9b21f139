/*
 * Defines a permissions screen: whether it is read-only, an observable list of titled sections of
 * permission rows, and a request to change one permission given two indexes. PermissionSection and
 * PermissionModel are immutable values that change only by copying. Their copy$default fills each
 * unset argument from the current object according to a bit mask. Equality and hashing cover every
 * field, so an updated row or section compares unequal to the old one.
 */
package app.permissions;

import app.component.base.Screen;
import app.domain.Permission;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface PermissionsContract extends Screen {
    boolean isReadOnly();

    /**
     * Sections in display order; their positions are the section indexes used when a row is
     * updated.
     */
    Value<List<PermissionSection>> getSections();

    /**
     * The presenter in this code hands the permission and both ints unchanged to its model's
     * togglePermission.
     */
    void requestPermission(Permission permission, int sectionNumber, int num3);

    /**
     * A titled group of permission rows; the constructor stores the given row list itself rather
     * than a copy.
     */
    final class PermissionSection {
        private final String title;
        private final List<PermissionModel> permissions;

        public PermissionSection(String title, List<PermissionModel> list) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(list, "permissions");
            this.title = title;
            this.permissions = list;
        }

        /**
         * Bit 1 of i keeps the current title and bit 2 keeps the current row list, so mask 1 with
         * a null title replaces only the rows.
         */
        public static PermissionSection copy$default(PermissionSection permissionSection, String title, List list, int i, Object obj) {
            if ((i & 1) != 0) {
                title = permissionSection.title;
            }
            if ((i & 2) != 0) {
                list = permissionSection.permissions;
            }
            return permissionSection.copy(title, list);
        }

        public final PermissionSection copy(String title, List<PermissionModel> list) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(list, "permissions");
            return new PermissionSection(title, list);
        }

        public final List<PermissionModel> getPermissions() {
            return this.permissions;
        }

        public final String getTitle() {
            return this.title;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PermissionSection)) {
                return false;
            }
            PermissionSection permissionSection = (PermissionSection) obj;
            if (!Intrinsics.areEqual(this.title, permissionSection.title)) {
                return false;
            }
            return Intrinsics.areEqual(this.permissions, permissionSection.permissions);
        }

        public int hashCode() {
            return (this.title.hashCode() * 31) + this.permissions.hashCode();
        }

        public String toString() {
            return "PermissionSection(title=" + this.title + ", permissions=" + this.permissions + ")";
        }
    }

    /**
     * One permission row: a display name, an optional description, whether it is active, and the
     * permission it stands for.
     */
    final class PermissionModel {
        public PermissionModel(String name, String description, boolean isActive, Permission permission) {
            Intrinsics.checkNotNullParameter(name, "name");
            // Only name and value are checked; description may be null, and equality and hashing
            // handle that case.
            Intrinsics.checkNotNullParameter(permission, "value");
            this.name = name;
            this.description = description;
            this.isActive = isActive;
            this.value = permission;
        }

        /**
         * Bits 1, 2, 4 and 8 keep name, description, isActive and value. Mask 11 is 1 + 2 + 8, so
         * everything except isActive is kept, and the null arguments for the kept fields are never
         * used.
         */
        public static PermissionModel copy$default(PermissionModel permissionModel, String name, String description, boolean isActive, Permission value, int num, Object obj) {
            if ((num & 1) != 0) {
                name = permissionModel.name;
            }
            if ((num & 2) != 0) {
                description = permissionModel.description;
            }
            if ((num & 4) != 0) {
                isActive = permissionModel.isActive;
            }
            if ((num & 8) != 0) {
                value = permissionModel.value;
            }
            return permissionModel.copy(name, description, isActive, value);
        }

        private final String name;
        private final String description;
        private final boolean isActive;
        private final Permission value;

        public final PermissionModel copy(String name, String description, boolean isActive, Permission value) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(value, "value");
            return new PermissionModel(name, description, isActive, value);
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getName() {
            return this.name;
        }

        public final Permission getValue() {
            return this.value;
        }

        public final boolean isActive() {
            return this.isActive;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PermissionModel)) {
                return false;
            }
            PermissionModel permissionModel = (PermissionModel) obj;
            if (!Intrinsics.areEqual(this.name, permissionModel.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, permissionModel.description)) {
                return false;
            }
            if (this.isActive != permissionModel.isActive) {
                return false;
            }
            // Permission values are enum constants, so identity comparison decides equality.
            return this.value == permissionModel.value;
        }

        public int hashCode() {
            int i = this.name.hashCode();
            int i2 = this.description == null ? 0 : this.description.hashCode();

            // A 31-based chain over name, description (0 when null), isActive (1 or 0) and value,
            // in that order.
            return (((((i * 31) + i2) * 31) + (this.isActive ? 1 : 0)) * 31) + this.value.hashCode();
        }

        public String toString() {
            return "PermissionModel(name=" + this.name + ", description=" + this.description + ", isActive=" + this.isActive + ", value=" + this.value + ")";
        }
    }
}
