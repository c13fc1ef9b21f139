/*
 * Defines the errors of token operations (authorization, PIN and PUK checks, shift state, I/O) as
 * ServiceException subclasses with texts taken through ResourceUtils. Unlike the printer errors,
 * each is created per failure and may wrap a cause. The base constructor works out the recoverable
 * flag: an explicit value wins, otherwise it is true exactly when a cause was given. Most
 * subclasses offer a no-argument constructor that delegates with a null cause.
 */
package by.altavia.smartx.token;

import cashbox.errors.CashboxErrorCode;
import app.error4.ServiceException;
import app.db.KeyRegistry;
import app.printer9.ResourceUtils;

public abstract class TokenException extends ServiceException {
    private final String message;

    /**
     * Example: new WrongPin() passes cause null and recoverable null, so ServiceException gets
     * false; new WrongPin(e) gets true because the cause is non-null.
     */
    private TokenException(String message, Throwable cause, Boolean recoverable) {
        super(message, cause, recoverable != null ? recoverable : cause != null);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public static final class Unauthorized extends TokenException {

        /**
         * Delegates with no cause, which under the base rule makes the error non-recoverable.
         */
        public Unauthorized() {
            this(null);
        }

        public Unauthorized(Throwable cause) {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getUnauthorized()), cause, null);
        }
    }

    /**
     * The only subclass whose message comes from the caller rather than a string resource; it also
     * keeps the CashboxErrorCode it was given.
     */
    public static final class Generic extends TokenException {
        private final CashboxErrorCode errorCode;

        public Generic(CashboxErrorCode errorCode, String message, Throwable cause) {
            super(message, cause, null);
            this.errorCode = errorCode;
        }
    }

    public static final class UnableToOpen extends TokenException {

        public UnableToOpen() {
            this(null);
        }

        public UnableToOpen(Throwable cause) {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getUnableToOpen()), cause, null);
        }
    }

    public static final class NotConnected extends TokenException {

        public NotConnected() {
            this(null);
        }

        /**
         * Recoverable even with no cause, because true is passed explicitly instead of null.
         */
        public NotConnected(Throwable cause) {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getTokenNotConnected()), cause, true);
        }
    }

    public static final class SessionNotAuthorized extends TokenException {

        public SessionNotAuthorized() {
            this(null);
        }

        public SessionNotAuthorized(Throwable cause) {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getSessionNotAuthorized()), cause, null);
        }
    }

    public static final class WrongPin extends TokenException {

        public WrongPin() {
            this(null);
        }

        public WrongPin(Throwable cause) {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getWrongPin()), cause, null);
        }
    }

    public static final class WrongPuk extends TokenException {

        public WrongPuk() {
            this(null);
        }

        public WrongPuk(Throwable cause) {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getWrongPuk()), cause, null);
        }
    }

    public static final class IO extends TokenException {
        private final String detail;

        public IO(String detail, Throwable cause) {
            // The message is the fixed I/O text; the caller's detail string is stored in its own
            // field and does not appear in the message.
            super(ResourceUtils.getString(KeyRegistry.stringResources.getIoError()), cause, null);
            this.detail = detail;
        }
    }

    public static final class ShiftAlreadyOpened extends TokenException {

        public ShiftAlreadyOpened() {
            this(null);
        }

        public ShiftAlreadyOpened(Throwable cause) {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getShiftAlreadyOpened()), cause, null);
        }
    }

    public static final class ShiftAlreadyClosed extends TokenException {

        public ShiftAlreadyClosed() {
            this(null);
        }

        public ShiftAlreadyClosed(Throwable cause) {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getShiftAlreadyClosed()), cause, null);
        }
    }

    public static final class NegativeShiftBalance extends TokenException {

        public NegativeShiftBalance() {
            this(null);
        }

        public NegativeShiftBalance(Throwable cause) {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getNegativeShiftBalance()), cause, null);
        }
    }
}
