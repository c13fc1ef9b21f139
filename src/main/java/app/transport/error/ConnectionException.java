package app.transport.error;

import exceptions.TransportException;

/**
 * The link to the POS could not be opened or was lost.
 */
public class ConnectionException extends TransportException {

    public ConnectionException(String message) {
        super(message);
    }
}
