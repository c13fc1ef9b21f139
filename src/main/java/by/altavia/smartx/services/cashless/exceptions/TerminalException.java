/*
 * Covers terminal failures with two singleton cases and two per-failure cases. The singletons have
 * resolved texts; the per-failure cases carry text, and Code also a code, supplied by the caller.
 * The per-failure cases compare by value, so equal inputs give equal objects and equal hashes,
 * while the singletons define no equals of their own.
 */
package by.altavia.smartx.services.cashless.exceptions;

import app.error4.ServiceException;
import kotlin.jvm.internal.Intrinsics;
import app.printer9.ResourceUtils;
import app.db.KeyRegistry;

public abstract class TerminalException extends ServiceException {
    private final String message;

    private TerminalException(String message) {
        super(message, null, false, 6, null);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public static final class MultipleRequestAtOneTime extends TerminalException {
        /**
         * Shared instance whose text is resolved when the class is first initialized.
         */
        public static final MultipleRequestAtOneTime INSTANCE = new MultipleRequestAtOneTime();

        private MultipleRequestAtOneTime() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.multipleRequestAtOneTime()));
        }
    }

    public static final class CancelNotAvailable extends TerminalException {
        private final String message;

        /**
         * The caller's message is both the exception text and the only field used by equals,
         * hashCode and toString; for example, new CancelNotAvailable("busy") prints
         * CancelNotAvailable(message=busy).
         */
        public CancelNotAvailable(String message) {
            super(message);
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CancelNotAvailable)) {
                return false;
            }
            CancelNotAvailable available = (CancelNotAvailable) o;
            if (!Intrinsics.areEqual(message, available.message)) {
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
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "CancelNotAvailable(message=" + message + ")";
        }
    }

    public static final class Code extends TerminalException {
        private final String code;
        private final String message;

        /**
         * The text comes from the caller and is stored alongside the code. Two Code("E1", "x")
         * objects are equal, while Code("E1", "x") and Code("E2", "x") are not.
         */
        public Code(String code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Code)) {
                return false;
            }
            Code other = (Code) o;
            if (!Intrinsics.areEqual(code, other.code)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, other.message)) {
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
            // Mixes the same two fields that equals compares, using the factor 31, so equal
            // objects hash alike.
            return code.hashCode() * 31 + message.hashCode();
        }

        @Override
        public String toString() {
            return "Code(code=" + code + ", message=" + message + ")";
        }
    }

    public static final class RefMissing extends TerminalException {
        public static final RefMissing INSTANCE = new RefMissing();

        private RefMissing() {
            super(ResourceUtils.resolve(KeyRegistry.INSTANCE.refMissing()));
        }
    }
}
