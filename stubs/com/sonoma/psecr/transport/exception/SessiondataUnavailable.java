/*
 * Stand-in for the PSECR transport library (com.sonoma.psecr), which is not served: 
 * the session is not connected.
 */
package com.sonoma.psecr.transport.exception;

public class SessiondataUnavailable extends RuntimeException {

    public SessiondataUnavailable(String message) {
        super(message);
    }
}
