package exceptions;

/**
 * The stream of a subscribed channel has completed.
 */
public class ChannelCompletedException extends TransportException {

    public ChannelCompletedException() {
        super();
    }

    public ChannelCompletedException(String message) {
        super(message);
    }
}
