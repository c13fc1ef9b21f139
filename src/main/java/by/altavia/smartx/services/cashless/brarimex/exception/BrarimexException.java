/*
 * Lists the failures of the Brarimex payment flow as nested subclasses of one abstract
 * ServiceException, whose private constructor keeps the set of variants closed to this file. Every
 * variant except Request is a singleton whose text comes from a KeyRegistry key passed through
 * ResourceUtils.format once, at class initialization, so catching code can compare by reference or
 * by type. Unlike the other exception hierarchies here, this base class keeps no message field and
 * does not override getMessage. The singletons therefore report whatever ServiceException returns
 * for the text passed up.
 */
package by.altavia.smartx.services.cashless.brarimex.exception;

import app.error4.ServiceException;
import kotlin.jvm.internal.Intrinsics;
import app.db.KeyRegistry;
import app.user.message.BrarimexError;
import app.printer9.ResourceUtils;

public abstract class BrarimexException extends ServiceException {
    /**
     * Only forwards the text and stores nothing, so Request is the one variant that keeps its own
     * copy of the message.
     */
    private BrarimexException(String message) {
        super(message);
    }

    public static final class Cancelled extends BrarimexException {
        /**
         * Callers can test identity, for example error == Cancelled.instance, because the private
         * constructor permits no second instance.
         */
        public static final Cancelled instance = new Cancelled();

        private Cancelled() {
            super(ResourceUtils.format(KeyRegistry.strings.cancelled()));
        }
    }

    public static final class ClientReady extends BrarimexException {
        public static final ClientReady instance = new ClientReady();

        private ClientReady() {
            super(ResourceUtils.format(KeyRegistry.strings.clientReady()));
        }
    }

    public static final class Decline extends BrarimexException {
        public static final Decline instance = new Decline();

        private Decline() {
            super(ResourceUtils.format(KeyRegistry.strings.decline()));
        }
    }

    /**
     * InternalTimeout and the later Timeout are distinct singletons with separate keys, so a
     * handler for one type does not catch the other.
     */
    public static final class InternalTimeout extends BrarimexException {
        public static final InternalTimeout instance = new InternalTimeout();

        private InternalTimeout() {
            super(ResourceUtils.format(KeyRegistry.strings.internalTimeout()));
        }
    }

    public static final class NoSettings extends BrarimexException {
        public static final NoSettings instance = new NoSettings();

        private NoSettings() {
            super(ResourceUtils.format(KeyRegistry.strings.noSettings()));
        }
    }

    public static final class NoToken extends BrarimexException {
        public static final NoToken instance = new NoToken();

        private NoToken() {
            super(ResourceUtils.format(KeyRegistry.strings.noToken()));
        }
    }

    public static final class NonEnough extends BrarimexException {
        public static final NonEnough instance = new NonEnough();

        private NonEnough() {
            super(ResourceUtils.format(KeyRegistry.strings.nonEnough()));
        }
    }

    /**
     * Request is the only variant here that carries data: the numeric code, the message and an
     * BrarimexError. equals compares all three.
     */
    public static final class Request extends BrarimexException {
        /**
         * This code is the first term compared by equals and the first term folded into hashCode.
         */
        private final int code;
        private final String message;
        /**
         * The typed error object is compared through its own equals via Intrinsics.areEqual, so
         * two Requests match only if their errors match.
         */
        private final BrarimexError error;

        /**
         * Unlike the singletons, the message is taken verbatim from the caller instead of being
         * looked up in KeyRegistry.
         */
        public Request(int errorCode, String message, BrarimexError error) {
            super(message);
            this.code = errorCode;
            this.message = message;
            this.error = error;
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
            if (!(other instanceof Request)) {
                return false;
            }
            Request that = (Request) other;
            if (code != that.code) {
                return false;
            }
            if (!Intrinsics.areEqual(message, that.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(error, that.error)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the three fields with multiplier 31. For example, code 2, message "a" (hash 97)
         * and an error hashing to h give (2 * 31 + 97) * 31 + h = 4929 + h. Both message and error
         * must be non-null here, because each is dereferenced.
         */
        @Override
        public int hashCode() {
            return (code * 31 + message.hashCode()) * 31 + error.hashCode();
        }

        @Override
        public String toString() {
            return "Request(code=" + code + ", message=" + message + ", error=" + error + ")";
        }
    }

    /**
     * Its text is formatted once from the timeout key when the class loads, and then shared by
     * every throw.
     */
    public static final class Timeout extends BrarimexException {
        public static final Timeout instance = new Timeout();

        private Timeout() {
            super(ResourceUtils.format(KeyRegistry.strings.timeout()));
        }
    }

    public static final class UnableTogGetToken extends BrarimexException {
        public static final UnableTogGetToken instance = new UnableTogGetToken();

        private UnableTogGetToken() {
            super(ResourceUtils.format(KeyRegistry.strings.unableTogGetToken()));
        }
    }
}
