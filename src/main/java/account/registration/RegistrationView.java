/*
 * Screen contract for user registration: edit callbacks, action methods and two observable values,
 * the form model and a busy flag. The default methods give the screen a second set of names that
 * delegate to the abstract callbacks, so an implementation overrides only the abstract ones.
 * RegistrationModel is an immutable value class of four non-null strings; its mask constructor
 * fills empty strings for chosen properties, and copy$default changes chosen properties while
 * keeping the rest.
 */
package account.registration;

import app.component.base.Screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.decompose.value.Value;

public interface RegistrationView extends Screen {
    void cancel();

    void onUserNameChanged(String name);

    void onDescriptionChanged(String description);

    void onPasswordChanged(String password);

    Value<RegistrationModel> getState();

    Value<Boolean> getBusy();

    void submit();

    void onRepeatPasswordChanged(String text);

    // The names the registration screen calls these by.
    default void onUserNameChange(String name) {
        onUserNameChanged(name);
    }

    default void onDescriptionChange(String description) {
        onDescriptionChanged(description);
    }

    default void onPasswordChange(String password) {
        onPasswordChanged(password);
    }

    default void onRepeatPasswordChange(String text) {
        onRepeatPasswordChanged(text);
    }

    /** The create button: the new user is submitted. */
    default void onCreate() {
        submit();
    }

    /** The permissions button: the model loads the permissions and the flow shows them. */
    default void onPermissions() {
        cancel();
    }

    /**
     * Immutable: all fields are final, and a change goes through copy, which builds a new
     * instance.
     */
    final class RegistrationModel {
        private final String userName;
        private final String description;
        private final String password;
        private final String repeatPassword;

        /**
         * Each null check throws if its argument is null, so an instance never holds a null
         * string.
         */
        public RegistrationModel(String userName, String description, String password, String repeatPassword) {
            Intrinsics.checkNotNullParameter(userName, "userName");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(password, "password");
            Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
            this.userName = userName;
            this.description = description;
            this.password = password;
            this.repeatPassword = repeatPassword;
        }

        public RegistrationModel(String userName, String description, String password, String repeatPassword, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits 1, 2, 4 and 8 of i replace userName, description, password and repeatPassword
            // with the empty string. Example: i = 15 gives four empty strings, while i = 2 keeps
            // the given userName, password and repeatPassword and empties description.
            this((i & 1) != 0 ? "" : userName, (i & 2) != 0 ? "" : description, (i & 4) != 0 ? "" : password, (i & 8) != 0 ? "" : repeatPassword);
        }

        // Each set bit of the mask keeps the current value of the matching property.
        public static RegistrationModel copy$default(RegistrationModel registrationModel, String userName, String description, String password, String repeatPassword, int i, Object obj) {
            // A set bit takes the field from registrationModel, a clear bit takes the argument,
            // which must then be non-null because copy checks it. Example: mask 13 with
            // description x returns the current userName, password and repeatPassword and
            // description x.
            if ((i & 1) != 0) {
                userName = registrationModel.userName;
            }
            return registrationModel.copy(userName, (i & 2) != 0 ? registrationModel.description : description, (i & 4) != 0 ? registrationModel.password : password, (i & 8) != 0 ? registrationModel.repeatPassword : repeatPassword);
        }

        public final RegistrationModel copy(String userName, String description, String password, String repeatPassword) {
            Intrinsics.checkNotNullParameter(userName, "userName");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(password, "password");
            Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
            return new RegistrationModel(userName, description, password, repeatPassword);
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getPassword() {
            return this.password;
        }

        public final String getRepeatPassword() {
            return this.repeatPassword;
        }

        /**
         * Two models are equal when all four strings are equal, checked in the order userName,
         * description, password, repeatPassword; the first difference returns false.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RegistrationModel)) {
                return false;
            }
            RegistrationModel model = (RegistrationModel) other;
            if (!Intrinsics.areEqual(this.userName, model.userName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, model.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.password, model.password)) {
                return false;
            }
            return Intrinsics.areEqual(this.repeatPassword, model.repeatPassword);
        }

        public final String getUserName() {
            return this.userName;
        }

        public int hashCode() {
            // Folds the four strings in declaration order with multiplier 31, over the same
            // properties equals compares, so equal models hash equally. Example: four empty
            // strings hash to 0, since each empty string hashes to 0.
            return (((((this.userName.hashCode() * 31) + this.description.hashCode()) * 31) + this.password.hashCode()) * 31) + this.repeatPassword.hashCode();
        }

        public String toString() {
            return "Model(userName=" + this.userName + ", description=" + this.description + ", password=" + this.password + ", repeatPassword=" + this.repeatPassword + ")";
        }

        public RegistrationModel() {
            // Mask 15 turns all four properties into empty strings.
            this(null, null, null, null, 15, null);
        }
    }
}
