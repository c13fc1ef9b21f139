package exceptions;

/**
 * Bytes received on a channel that do not unpack to a TLV container.
 */
public class DecodeException extends TransportException {

    public DecodeException() {
        super();
    }

    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
