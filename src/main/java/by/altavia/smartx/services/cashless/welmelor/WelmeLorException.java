/*
 * Models the errors of the WelmeLor cashless integration as nested subclasses of an abstract
 * ServiceException that stores its message and returns it from getMessage. The private base
 * constructor limits subclasses to those declared in this class. NotInstalled, TokenNotReceived
 * and ResultNotReceived are shared singletons whose localized text is built once through
 * ResourceUtils.format. TokenError and WelmeLorError wrap a code and a message supplied by the
 * caller and act as value objects in equals, hashCode and toString.
 */
package by.altavia.smartx.services.cashless.welmelor;

import app.error4.ServiceException;
import kotlin.jvm.internal.Intrinsics;
import app.db.KeyRegistry;
import app.printer9.ResourceUtils;

public abstract class WelmeLorException extends ServiceException {
    /**
     * Kept in addition to the superclass copy so that getMessage returns exactly the constructor
     * argument.
     */
    private final String message;

    private WelmeLorException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public static final class NotInstalled extends WelmeLorException {
        /**
         * The private constructor plus this field make the instance unique, so callers can compare
         * with == or instanceof.
         */
        public static final NotInstalled instance = new NotInstalled();
        private NotInstalled() {
            super(ResourceUtils.format(KeyRegistry.strings.notInstalled()));
        }
    }

    /**
     * TokenError and WelmeLorError hold the same fields but are separate final types. Because
     * equals tests instanceof its own type, TokenError(1, m) never equals WelmeLorError(1, m),
     * even though their hash codes match.
     */
    public static final class TokenError extends WelmeLorException {
        /**
         * Code and message are this class's own copies, used by equals, hashCode and toString. The
         * message also goes to the base class, so both getMessage paths yield the same text.
         */
        private final int code;
        private final String message;
        public TokenError(int code, String message) {
            super(message);
            this.code = code;
            this.message = message;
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
            if (!(other instanceof TokenError)) {
                return false;
            }
            TokenError that = (TokenError) other;
            if (code != that.code) {
                return false;
            }
            if (!Intrinsics.areEqual(message, that.message)) {
                return false;
            }
            return true;
        }

        /**
         * Example: code 3 and message "a" (hash 97) give 3 * 31 + 97 = 190. The message must be
         * non-null here, though equals would accept null through Intrinsics.areEqual.
         */
        @Override
        public int hashCode() {
            return code * 31 + message.hashCode();
        }

        @Override
        public String toString() {
            return "TokenError(code=" + code + ", message=" + message + ")";
        }
    }

    public static final class TokenNotReceived extends WelmeLorException {
        public static final TokenNotReceived instance = new TokenNotReceived();

        private TokenNotReceived() {
            super(ResourceUtils.format(KeyRegistry.strings.tokenNotReceived()));
        }
    }

    /**
     * Built from a caller-supplied code and message. equals matches only another WelmeLorError
     * with the same code and an equal message.
     */
    public static final class WelmeLorError extends WelmeLorException {
        private final int code;
        private final String message;
        public WelmeLorError(int code, String message) {
            super(message);
            this.code = code;
            this.message = message;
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
            if (!(other instanceof WelmeLorError)) {
                return false;
            }
            WelmeLorError that = (WelmeLorError) other;
            if (code != that.code) {
                return false;
            }
            if (!Intrinsics.areEqual(message, that.message)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same formula as TokenError, so the two types can share a hash bucket yet remain
         * separate set entries, because equals checks the type.
         */
        @Override
        public int hashCode() {
            return code * 31 + message.hashCode();
        }

        @Override
        public String toString() {
            return "WelmeLorError(code=" + code + ", message=" + message + ")";
        }
    }

    public static final class ResultNotReceived extends WelmeLorException {
        /**
         * Like NotInstalled, its text is fixed when the class is first loaded and reused for every
         * throw.
         */
        public static final ResultNotReceived instance = new ResultNotReceived();
        private ResultNotReceived() {
            super(ResourceUtils.format(KeyRegistry.strings.resultNotReceived()));
        }
    }
}
