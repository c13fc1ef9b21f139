/*
 * Declares a user-editing screen with observable user data and edit permissions, setters for name
 * and description, and save, reload, permissions, password-settings and dismiss actions. The on…
 * handlers are default bridges from UI events to those abstract calls, so implementers supply only
 * the core methods. Two immutable value classes, UserModel and EditAbilityModel, carry the
 * observed state and compare by value.
 */
package app.users;

import app.component.base.Screen;

import app.password.PasswordChangeView;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface UserManager extends Screen {
    public final class UserModel {
        private final String name;
        private final String description;

        public UserModel() {
            // Mask 3 sets both bits, so both fields default to empty strings rather than null.
            this(null, null, 3 /* mask */, null /* marker */);
        }

        public UserModel(String name, String description) {
            this.name = name;
            this.description = description;
        }

        public UserModel(String name, String description, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 replaces the name and bit 2 replaces the description with an empty string; a
            // clear bit keeps the argument.
            this((i & 1) != 0 ? "" : name, (i & 2) != 0 ? "" : description);
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof UserModel)) return false;

            final UserModel userModel = (UserModel) object;

            if (!Intrinsics.areEqual(name, userModel.name)) return false;
            if (!Intrinsics.areEqual(description, userModel.description)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two string hashes as 31 times the name's hash plus the description's
            // hash, using the same fields that equals compares.
            return 31 * name.hashCode() + description.hashCode();
        }

        @Override
        public String toString() {
            return "UserModel(name=" + name + ", description=" + description + ")";
        }
    }

    public void updateDescription(String description);

    public void save();

    default void onSave() {
        // Saving from the UI triggers reload, not save.
        reload();
    }

    default void onChangePassword() {
        // The change-password handler calls save.
        save();
    }

    default void onNameChange(String name) {
        setUserName(name);
    }

    default void onDescriptionChange(String description) {
        updateDescription(description);
    }

    void onPermissions();

    public Value<UserModel> observeUser();

    public void setUserName(String name);

    public final class EditAbilityModel {
        private final boolean password;
        private final boolean name;
        private final boolean description;

        public EditAbilityModel() {
            // Mask 7 sets all three bits, so every flag becomes true even though false is passed
            // here.
            this(false, false, false, 7 /* mask */, null /* marker */);
        }

        public EditAbilityModel(boolean password, boolean name, boolean description) {
            this.password = password;
            this.name = name;
            this.description = description;
        }
        public EditAbilityModel(boolean password, boolean name, boolean description, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Each set bit (1 password, 2 name, 4 description) forces its flag to true; a clear
            // bit keeps the argument.
            this((i & 1) != 0 ? true : password, (i & 2) != 0 ? true : name, (i & 4) != 0 ? true : description);
        }

        /**
         * Builds a fresh instance from the three given flags, ignoring the current ones.
         */
        public final EditAbilityModel copy(boolean password, boolean name, boolean description) {
            return new EditAbilityModel(password, name, description);
        }

        public final boolean getDescription() {
            return description;
        }

        public final boolean getName() {
            return name;
        }

        public final boolean getPassword() {
            return password;
        }

        @Override
        public boolean equals(Object object) {
            if(this == object) return true;
            if(!(object instanceof EditAbilityModel)) return false;

            final EditAbilityModel editAbilityModel = (EditAbilityModel) object;
            if(password != editAbilityModel.password) return false;
            if(name != editAbilityModel.name) return false;
            if(description != editAbilityModel.description) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Each flag counts as 1 or 0 in a base-31 combination; e.g. password true, name false,
            // description true gives (31+0)*31+1 = 962.
            return (
                (((password ? 1 : 0) * 31) + (name ? 1 : 0)) * 31
            ) + (description ? 1 : 0);
        }

        @Override
        public String toString() {
            return "EditAbilityModel(password=" + password + ", name=" + name + ", description=" + description + ")";
        }
    }

    public void reload();

    public Value<EditAbilityModel> observeEditAbility();

    public PasswordChangeView getSettingsModel();

    public void dismiss();
}
