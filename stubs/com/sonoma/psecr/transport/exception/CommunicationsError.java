/*
 * Stand-in for the PSECR transport library (com.sonoma.psecr), which is not served: 
 * a pipe's exchange failed on the wire.
 */
package com.sonoma.psecr.transport.exception;

public class CommunicationsError extends RuntimeException {

    public CommunicationsError(String message, Throwable cause) {
        super(message, cause);
    }
}
