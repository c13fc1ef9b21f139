package errors;

/**
 * Data that does not follow its format (a TLV tag whose length does not fit).
 */
public class InvalidFormatException extends RuntimeException {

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
