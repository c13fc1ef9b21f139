package errors;

import exceptions.TransportException;

/**
 * A pipe of the PSECR session failed to deliver or answer.
 */
public class PipeException extends TransportException {

    public PipeException(String message) {
        super(message);
    }
}
