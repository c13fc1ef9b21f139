/*
 * Declares a screen contract that exposes a user list and an enabled flag as observable Values. It
 * also declares actions to reset, delete a user by id and start a new user. UserModel is the
 * immutable value each list entry holds: a numeric id, a non-null name and a non-null role,
 * compared by all three.
 */
package app.user;

import app.component.base.Screen;
import app.domain.UserRole;
import com.arkivanov.decompose.value.Value;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface UserStore extends Screen {

    void reset();

    Value<Boolean> observeEnabled();

    Value<List<UserModel>> observeUsers();

    /**
     * Takes the same long id that UserModel.getUserId returns.
     */
    void deleteUser(long userId);

    void onNewUser();

    final class UserModel {

        private final long userId;
        private final String name;
        private final UserRole role;

        /**
         * name and role are rejected when null; userId accepts any long value, including zero and
         * negatives.
         */
        public UserModel(long userId, String name, UserRole role) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(role, "role");
            this.userId = userId;
            this.name = name;
            this.role = role;
        }

        public final long getUserId() {
            return this.userId;
        }

        public final String getName() {
            return this.name;
        }

        public final UserRole getRole() {
            return this.role;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UserModel)) {
                return false;
            } else {
                UserModel model = (UserModel) other;
                // Compares all three fields in turn: ids by value, names by equals, and roles by
                // reference.
                if (this.userId != model.userId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, model.name)) {
                    return false;
                } else {
                    return this.role == model.role;
                }
            }
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high and low 32 bits of the id together, then name and role
            // are mixed in with the multiply-by-31 chain.
            return ((Long.hashCode(this.userId) * 31 + this.name.hashCode()) * 31) + this.role.hashCode();
        }

        @Override
        public String toString() {
            // The id is printed under the label "id", not "userId".
            return "UserModel(id=" + this.userId + ", name=" + this.name + ", role=" + this.role + ")";
        }
    }
}
