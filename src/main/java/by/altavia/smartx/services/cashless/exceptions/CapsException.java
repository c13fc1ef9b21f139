/*
 * Groups the errors of the Caps cashless flow. Some are shared singletons with resource-based
 * text; others carry a code and are built for each failure. Unlike most error bases here, it
 * passes 2 rather than 6 to ServiceException and lets each subclass choose the canIgnore flag,
 * which only StartOperation sets to true. The per-failure subclasses define value equality over
 * their fields, so two errors with the same code and text compare equal and hash alike.
 */
package by.altavia.smartx.services.cashless.exceptions;

import app.error4.ServiceException;
import kotlin.jvm.internal.Intrinsics;
import app.printer9.ResourceUtils;
import app.db.KeyRegistry;

public abstract class CapsException extends ServiceException {
    private final String message;

    /**
     * canIgnore is forwarded unchanged as the third ServiceException argument.
     */
    private CapsException(String message, boolean canIgnore) {
        super(message, null, canIgnore, 2, null);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public static final class Host extends CapsException {
        private final String code;
        private final String message;

        /**
         * code and message are kept here so that equals, hashCode and toString can use them; for
         * example, new Host("05", "Declined") prints as Host(code=05, message=Declined).
         */
        public Host(String code, String message) {
            super(message, false);
            this.code = code;
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Host)) {
                return false;
            }
            Host host = (Host) o;
            if (!Intrinsics.areEqual(code, host.code)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, host.message)) {
                return false;
            }
            return true;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int hashCode() {
            // Combines both fields with the factor 31, matching equals, which compares the same
            // two fields.
            return code.hashCode() * 31 + message.hashCode();
        }

        @Override
        public String toString() {
            return "Host(code=" + code + ", message=" + message + ")";
        }
    }

    public static final class MissingConfiguration extends CapsException {
        public static final MissingConfiguration INSTANCE = new MissingConfiguration();

        private MissingConfiguration() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.missingConfiguration()), false);
        }
    }

    public static final class Result extends CapsException {
        private final int code;
        private final String message;

        public Result(int code, String message) {
            super(message, false);
            this.code = code;
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Result)) {
                return false;
            }
            Result result = (Result) o;
            if (code != result.code) {
                return false;
            }
            if (!Intrinsics.areEqual(message, result.message)) {
                return false;
            }
            return true;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int hashCode() {
            // Example: Result(3, "x") hashes to 3 * 31 + 120 = 213, since "x".hashCode() is 120.
            return code * 31 + message.hashCode();
        }

        @Override
        public String toString() {
            return "Result(code=" + code + ", message=" + message + ")";
        }
    }

    public static final class StartOperation extends CapsException {
        private final int code;

        public StartOperation(int code) {
            // The code is passed to the resolver along with the key, so each instance builds its
            // own text; this is the only Caps error created with canIgnore true.
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.startOperation(), code), true);
            this.code = code;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StartOperation)) {
                return false;
            }
            StartOperation operation = (StartOperation) o;
            return code == operation.code;
        }

        @Override
        public int hashCode() {
            // Equality depends only on code, so the code itself serves as the hash; two
            // StartOperation(7) objects are equal and both hash to 7.
            return code;
        }

        @Override
        public String toString() {
            return "StartOperation(code=" + code + ")";
        }
    }

    public static final class TransactionDataNull extends CapsException {
        public static final TransactionDataNull INSTANCE = new TransactionDataNull();

        private TransactionDataNull() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.transactionDataNull()), false);
        }
    }
}
