package app.transport.error;

import exceptions.TransportException;

/**
 * The POS did not answer a request in time.
 */
public class ResponseTimeoutException extends TransportException {

    public ResponseTimeoutException(String message) {
        super(message);
    }
}
