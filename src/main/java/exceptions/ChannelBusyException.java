package exceptions;

/**
 * A channel is already taken by a request that is still running.
 */
public class ChannelBusyException extends TransportException {

    public ChannelBusyException() {
        super();
    }

    public ChannelBusyException(String message) {
        super(message);
    }
}
