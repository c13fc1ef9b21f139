package exceptions;

/**
 * No answer came on the channel within the request's timeout.
 */
public class TransportTimeoutException extends TransportException {

    public TransportTimeoutException() {
        super();
    }

    public TransportTimeoutException(String message) {
        super(message);
    }
}
