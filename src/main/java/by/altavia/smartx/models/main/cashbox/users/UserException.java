/*
 * Defines a closed family of user-validation errors. Each error is a nested subclass with one
 * shared instance whose message is looked up through KeyRegistry and ResourceUtils. Every
 * constructor is private, so callers throw or compare the INSTANCE fields instead of creating new
 * objects.
 */
package by.altavia.smartx.models.main.cashbox.users;

import app.error4.ServiceException;
import app.printer9.ResourceUtils;
import app.db.KeyRegistry;

public abstract class UserException extends ServiceException {
    /**
     * Private, so the nested classes below are the only subclasses; each passes its resolved text
     * here, and the other ServiceException arguments stay fixed.
     */
    private UserException(String message) {
        super(message, null, false, 6, null);
    }

    public static final class AdminValidation extends UserException {
        /**
         * Built once, when the nested class is initialized, so the message text is resolved at
         * that moment and then reused for every throw.
         */
        public static final AdminValidation INSTANCE = new AdminValidation();

        private AdminValidation() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.adminValidation()));
        }
    }

    public static final class EmptyName extends UserException {
        public static final EmptyName INSTANCE = new EmptyName();

        private EmptyName() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.emptyName()));
        }
    }

    public static final class PasswordTooShort extends UserException {
        public static final PasswordTooShort INSTANCE = new PasswordTooShort();

        private PasswordTooShort() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.passwordTooShort()));
        }
    }

    public static final class PasswordsDoNotMatch extends UserException {
        public static final PasswordsDoNotMatch INSTANCE = new PasswordsDoNotMatch();

        private PasswordsDoNotMatch() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.passwordsDoNotMatch()));
        }
    }

    public static final class TooLongName extends UserException {
        public static final TooLongName INSTANCE = new TooLongName();

        private TooLongName() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.tooLongName()));
        }
    }
}
