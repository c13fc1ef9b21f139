package exceptions;

/**
 * A channel has a subscriber, so a request may not use it (or it already has one).
 */
public class ChannelUnavailableException extends TransportException {

    public ChannelUnavailableException() {
        super();
    }

    public ChannelUnavailableException(String message) {
        super(message);
    }
}
