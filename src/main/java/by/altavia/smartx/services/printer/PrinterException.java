/*
 * Defines the printer errors as a closed family of ServiceException subclasses. Each one carries a
 * user-facing text looked up through ResourceUtils with a key from KeyRegistry.stringResources.
 * Five fixed conditions are shared singleton instances whose text is resolved once, when each
 * class is first initialized. Code and Message are built per failure and compare by value. Every
 * subclass passes its text up through the private constructor, which stores it so getMessage
 * returns exactly that text.
 */
package by.altavia.smartx.services.printer;

import app.error4.ServiceException;
import kotlin.jvm.internal.Intrinsics;
import app.db.KeyRegistry;
import app.printer9.ResourceUtils;

public abstract class PrinterException extends ServiceException {
    /**
     * Holds the text given to the constructor, so getMessage returns it as passed.
     */
    private final String message;

    /**
     * Private, so only the nested classes below can extend it and the set of printer errors stays
     * fixed to them.
     */
    private PrinterException(String message) {
        super(message, null, false, 6, null);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public static final class OutOfPaper extends PrinterException {
        /**
         * Created when OutOfPaper is first loaded, so the message is fixed at that moment and
         * every later throw reuses this one instance and its text.
         */
        public static final OutOfPaper INSTANCE = new OutOfPaper();

        private OutOfPaper() {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getOutOfPaper()));
        }
    }

    public static final class LowPower extends PrinterException {
        public static final LowPower INSTANCE = new LowPower();

        private LowPower() {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getLowPower()));
        }
    }

    public static final class NotConnected extends PrinterException {
        public static final NotConnected INSTANCE = new NotConnected();

        private NotConnected() {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getPrinterNotConnected()));
        }
    }

    public static final class PrinterMustBeConnected extends PrinterException {
        public static final PrinterMustBeConnected INSTANCE = new PrinterMustBeConnected();

        private PrinterMustBeConnected() {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getPrinterMustBeConnected()));
        }
    }

    public static final class ImageNotSupported extends PrinterException {
        public static final ImageNotSupported INSTANCE = new ImageNotSupported();

        private ImageNotSupported() {
            super(ResourceUtils.getString(KeyRegistry.stringResources.getImageNotSupported()));
        }
    }

    public static final class Code extends PrinterException {
        private final String code;

        public Code(String code) {
            // The code is passed as an argument to the error-code resource string, so the message
            // is built from it per instance.
            super(ResourceUtils.getString(KeyRegistry.stringResources.getErrorCodeMessage(), code));
            this.code = code;
        }

        /**
         * Two Code errors are equal when their code strings are equal, compared null-safely
         * through Intrinsics.areEqual; stack trace and cause play no part.
         */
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
            return true;
        }

        /**
         * Derived from code alone, which keeps it consistent with equals.
         */
        @Override
        public int hashCode() {
            return code.hashCode();
        }

        @Override
        public String toString() {
            return "Code(code=" + code + ")";
        }
    }

    public static final class Message extends PrinterException {
        private final String message;

        /**
         * Used for failures reported as free text; the same text is stored here and in the parent.
         */
        public Message(String message) {
            super(message);
            this.message = message;
        }

        /**
         * Equal when the message strings match, so two Message errors thrown at different points
         * still compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Message)) {
                return false;
            }
            Message other = (Message) o;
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
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "Message(message=" + message + ")";
        }
    }
}
