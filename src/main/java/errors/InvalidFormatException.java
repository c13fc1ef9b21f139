package errors;

/**
 * Data that does not follow its format (a TLV tag whose length does not fit). It is the decode
 * failure that a channel catches as DecodeException.
 */
public class InvalidFormatException extends exceptions.DecodeException {

    public InvalidFormatException() {
        super();
    }

    public InvalidFormatException(String message) {
        super(message);
    }

    public InvalidFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
