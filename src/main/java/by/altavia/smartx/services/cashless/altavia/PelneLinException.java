/*
 * Defines the closed set of errors for the PelneLin cashless integration as nested subtypes of one
 * abstract ServiceException. The base constructor is private, so only the classes nested here can
 * extend it, and code that catches PelneLinException can branch over a fixed list of variants.
 * Variants without data are singletons whose localized text is built once by ResourceUtils.format
 * from a KeyRegistry string when their class is initialized. AppMissing and Internal carry data
 * and get value-style equals, hashCode and toString.
 */
package by.altavia.smartx.services.cashless.altavia;

import app.error4.ServiceException;
import kotlin.jvm.internal.Intrinsics;
import app.db.KeyRegistry;
import app.printer9.ResourceUtils;

public abstract class PelneLinException extends ServiceException {
    /**
     * Holds the exact text passed to the constructor so getMessage returns it unchanged, however
     * ServiceException stores its own copy.
     */
    private final String message;

    private PelneLinException(String messageText) {
        super(messageText);
        this.message = messageText;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public static final class AppMissing extends PelneLinException {
        private final String packageName;

        /**
         * The package name fills the argument slot of the appMissing template and is the only
         * field that equals compares and hashCode hashes, so two instances for the same package
         * are equal.
         */
        public AppMissing(String packageName) {
            super(ResourceUtils.format(KeyRegistry.strings.appMissing(), packageName));
            this.packageName = packageName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AppMissing)) {
                return false;
            }
            AppMissing that = (AppMissing) other;
            if (!Intrinsics.areEqual(packageName, that.packageName)) {
                return false;
            }
            return true;
        }

        /**
         * Calls packageName.hashCode() directly, so packageName must be non-null here, even though
         * equals accepts null through Intrinsics.areEqual.
         */
        @Override
        public int hashCode() {
            return packageName.hashCode();
        }

        @Override
        public String toString() {
            return "AppMissing(packageName=" + packageName + ")";
        }
    }

    public static final class BankNotProvided extends PelneLinException {
        /**
         * This is the single shared instance, because the private constructor allows no other. Its
         * message text is fixed when the class is first initialized.
         */
        public static final BankNotProvided instance = new BankNotProvided();

        private BankNotProvided() {
            super(ResourceUtils.format(KeyRegistry.strings.bankNotProvided()));
        }
    }

    public static final class EmailMissing extends PelneLinException {
        public static final EmailMissing instance = new EmailMissing();

        private EmailMissing() {
            super(ResourceUtils.format(KeyRegistry.strings.emailMissing()));
        }
    }

    public static final class Internal extends PelneLinException {
        private final String message;
        private final int code;

        /**
         * Takes the message as given rather than from KeyRegistry, so the caller supplies the
         * final text together with a numeric code.
         */
        public Internal(String message, int errorCode) {
            super(message);
            this.message = message;
            this.code = errorCode;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Internal)) {
                return false;
            }
            Internal that = (Internal) other;
            if (!Intrinsics.areEqual(message, that.message)) {
                return false;
            }
            return code == that.code;
        }

        /**
         * Example: message "x" (hash 120) and code 5 give 120 * 31 + 5 = 3725. The message must be
         * non-null, since it is dereferenced.
         */
        @Override
        public int hashCode() {
            return message.hashCode() * 31 + code;
        }

        @Override
        public String toString() {
            return "Internal(message=" + message + ", code=" + code + ")";
        }
    }

    public static final class RRNMissed extends PelneLinException {
        public static final RRNMissed instance = new RRNMissed();

        private RRNMissed() {
            super(ResourceUtils.format(KeyRegistry.strings.rrnMissed()));
        }
    }

    public static final class UnableToGetResult extends PelneLinException {
        public static final UnableToGetResult instance = new UnableToGetResult();

        private UnableToGetResult() {
            super(ResourceUtils.format(KeyRegistry.strings.unableToGetResult()));
        }
    }

    public static final class WrongRRN extends PelneLinException {
        public static final WrongRRN instance = new WrongRRN();

        private WrongRRN() {
            super(ResourceUtils.format(KeyRegistry.strings.wrongRrn()));
        }
    }
}
