/*
 * Models Drarivia cashless errors as nested subclasses that carry whatever code, value or detail
 * the failure reported. A null message falls back to a default text resolved from KeyRegistry, and
 * MessageDecoding and MustRollBack always use that fallback because they pass null. StartOperation
 * is the only kind built with canIgnore set to true.
 */
package by.altavia.smartx.services.cashless.exceptions;

import app.error4.ServiceException;
import app.printer9.ResourceUtils;
import app.db.KeyRegistry;

public abstract class DrariviaException extends ServiceException {

    private DrariviaException(String message, boolean canIgnore) {
        // The fallback is resolved on each construction that passes a null message, so every new
        // MustRollBack looks up the default text again.
        super(message == null ? ResourceUtils.resolve(KeyRegistry.INSTANCE.defaultMessage()) : message, null, canIgnore, 2, null);
    }

    public static final class Internal extends DrariviaException {
        private final String code;

        public Internal(String code, String message) {
            super(message, false);
            this.code = code;
        }
    }

    public static final class MessageDecoding extends DrariviaException {
        public static final MessageDecoding INSTANCE = new MessageDecoding();

        private MessageDecoding() {
            super(null, false);
        }
    }

    public static final class MustRollBack extends DrariviaException {
        private final long value;

        public MustRollBack(long value) {
            // The long value is exposed through getValue so that a handler can read it from the
            // caught error.
            super(null, false);
            this.value = value;
        }

        public final long getValue() {
            return value;
        }
    }

    public static final class PrinterInit extends DrariviaException {
        private final int code;

        public PrinterInit(int code, String message) {
            super(message, false);
            this.code = code;
        }
    }

    public static final class ResponseError extends DrariviaException {
        private final String code;
        private final String detail;

        /**
         * message becomes the exception text, while detail is stored separately and is readable
         * only through getDetail.
         */
        public ResponseError(String code, String message, String detail) {
            super(message, false);
            this.code = code;
            this.detail = detail;
        }

        public final String getDetail() {
            return detail;
        }
    }

    public static final class StartOperation extends DrariviaException {
        private final String errorType;

        public StartOperation(String errorType, String message) {
            super(message, true);
            this.errorType = errorType;
        }
    }

    public static final class UnsupportedCommand extends DrariviaException {
        public UnsupportedCommand(String message) {
            super(message, false);
        }
    }
}
