package exceptions;

/**
 * No transport could be built for the configuration given.
 */
public class TransportNotConfiguredException extends TransportException {

    public TransportNotConfiguredException() {
        super();
    }

    public TransportNotConfiguredException(String message) {
        super(message);
    }
}
