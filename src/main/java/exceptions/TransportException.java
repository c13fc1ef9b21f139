package exceptions;

/**
 * A failure of an ECR transport or of the channel above it.
 */
public class TransportException extends RuntimeException {

    public TransportException() {
        super();
    }

    public TransportException(String message) {
        super(message);
    }

    public TransportException(String message, Throwable cause) {
        super(message, cause);
    }
}
