/*
 * Declares the user-management screen model: a navigation stack whose child stack holds
 * Destination entries, plus a loading flag and user actions. Each of the five Destination classes
 * wraps exactly one screen component, rejects null at construction, and returns that component
 * from both screen() and getComponent(). Equality and hash code depend only on the wrapped
 * component, so two wrappers around the same component compare equal. toString tags the component
 * with a screen label.
 */
package cashbox.flow;

import app.component.base.NavigationStack;
import app.component.base.ScreenFactory;
import app.db.User;
import app.domain.Permission;

import balance.incoming.IncomingBalanceContract;

import account.registration.RegistrationView;

import app.permissions.PermissionsContract;

import app.user.UserStore;

import app.users.UserManager;

import com.arkivanov.decompose.router.stack.ChildStack;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

public interface UserManagementViewModel extends NavigationStack {
    /**
     * Обновить список сотрудников
     *
     * @param showProgress  Отобразить индикатор загрузки пока обновляется список
     * @param permissions   Список полномочий
     * @param onResult      Обработчик результата
     */
    void refreshUsers(boolean showProgress, List<? extends Permission> permissions, Function1<? super List<? extends Permission>, Unit> onResult);

    /**
     * Происходит при запросе на добавление нового сотрудника
     */
    void onAddUser();

    /**
     * Происходит при нажатии на строке в списке сотрудников
     *
     * @param user выбранный пользователь
     */
    void onUserSelected(User user);

    void clearError();

    void onUsers();

    void onCashBoxInfo();

    /**
     * Observable child stack whose entries are Destination objects; the wildcard leaves the
     * configuration type to the implementation.
     */
    Value<ChildStack<?, Destination>> getChildStack();

    Value<Boolean> getLoading();

    /**
     * Common type of child-stack entries; each implementation narrows screen() to its own
     * component type through a covariant return.
     */
    interface Destination extends ScreenFactory {
        /**
         * Destination for the user list screen, wrapping a UserStore.
         */
        final class UsersDestination implements Destination {
            private final UserStore users;

            public UsersDestination(UserStore component) {
                // Rejects a null component up front, which lets equals, hashCode and toString use
                // the field without null checks.
                Intrinsics.checkNotNullParameter(component, "component");
                this.users = component;
            }

            @Override
            public UserStore screen() {
                return users;
            }

            /** The screen's component, as the cash box flow screen reads it. */
            public UserStore getComponent() {
                return users;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // instanceof also yields false for null and for any other Destination class, so no
                // separate null check is needed.
                if (!(o instanceof UsersDestination)) return false;
                UsersDestination other = (UsersDestination) o;
                // Compares components with equals, not identity: two wrappers built from the same
                // UserStore, or from equal ones, are equal.
                if (!Intrinsics.areEqual(this.users, other.users)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Matches equals by hashing only the component; the constructor's non-null check
                // keeps this from throwing.
                return this.users.hashCode();
            }


            @Override
            public String toString() {
                // For a component whose text is S, this prints Users(component=S).
                return "Users(component=" + this.users + ")";
            }
        }

        /**
         * Destination for the registration screen, wrapping a RegistrationView.
         */
        final class RegisterUserDestination implements Destination {
            private final RegistrationView registration;

            public RegisterUserDestination(RegistrationView component) {
                // A null component fails here, as in every Destination class.
                Intrinsics.checkNotNullParameter(component, "component");
                this.registration = component;
            }

            @Override
            public RegistrationView screen() {
                return registration;
            }

            /** The screen's component, as the cash box flow screen reads it. */
            public RegistrationView getComponent() {
                return registration;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof RegisterUserDestination)) return false;
                RegisterUserDestination other = (RegisterUserDestination) o;
                // Equality is decided by the wrapped RegistrationView alone, never by wrapper
                // identity.
                if (!Intrinsics.areEqual(this.registration, other.registration)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return this.registration.hashCode();
            }

            @Override
            public String toString() {
                return "RegisterUser(component=" + this.registration + ")";
            }

        }

        /**
         * Destination for the permissions screen, wrapping a PermissionsContract.
         */
        final class UserPermissionsDestination implements Destination {
            private final PermissionsContract permissions;

            public UserPermissionsDestination(PermissionsContract component) {
                Intrinsics.checkNotNullParameter(component, "component");
                this.permissions = component;
            }


            @Override
            public PermissionsContract screen() {
                return permissions;
            }

            /** The screen's component, as the cash box flow screen reads it. */
            public PermissionsContract getComponent() {
                return permissions;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof UserPermissionsDestination)) return false;
                UserPermissionsDestination other = (UserPermissionsDestination) o;
                if (!Intrinsics.areEqual(this.permissions, other.permissions)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Wrappers around equal components get the same hash, which keeps hashing
                // consistent with equals.
                return this.permissions.hashCode();
            }


            @Override
            public String toString() {
                return "UserPermissions(component=" + this.permissions + ")";
            }
        }

        /**
         * Destination for editing a user, wrapping a UserManager.
         */
        final class EditUserDestination implements Destination {
            private final UserManager user;

            public EditUserDestination(UserManager component) {
                Intrinsics.checkNotNullParameter(component, "component");
                this.user = component;
            }



            @Override
            public UserManager screen() {
                return user;
            }

            /** The screen's component, as the cash box flow screen reads it. */
            public UserManager getComponent() {
                return user;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof EditUserDestination)) return false;
                EditUserDestination other = (EditUserDestination) o;
                // Two EditUserDestination objects are equal exactly when their UserManager
                // components are equal.
                if (!Intrinsics.areEqual(this.user, other.user)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return this.user.hashCode();
            }


            @Override
            public String toString() {
                return "EditUser(component=" + this.user + ")";
            }
        }

        /**
         * Destination wrapping an IncomingBalanceContract; its text label is CashBoxInfo rather
         * than the class name.
         */
        final class CashBoxDestination implements Destination {
            private final IncomingBalanceContract cashBox;

            public CashBoxDestination(IncomingBalanceContract component) {
                Intrinsics.checkNotNullParameter(component, "component");
                this.cashBox = component;
            }


            @Override
            public IncomingBalanceContract screen() {
                return cashBox;
            }

            /** The screen's component, as the cash box flow screen reads it. */
            public IncomingBalanceContract getComponent() {
                return cashBox;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof CashBoxDestination)) return false;
                CashBoxDestination other = (CashBoxDestination) o;
                if (!Intrinsics.areEqual(this.cashBox, other.cashBox)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return this.cashBox.hashCode();
            }


            @Override
            public String toString() {
                return "CashBoxInfo(component=" + this.cashBox + ")";
            }
        }
    }
}
