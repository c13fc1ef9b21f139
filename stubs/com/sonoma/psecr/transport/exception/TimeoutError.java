/*
 * Stand-in for the PSECR transport library (com.sonoma.psecr), which is not served: 
 * no answer arrived on a pipe in time.
 */
package com.sonoma.psecr.transport.exception;

public class TimeoutError extends RuntimeException {

    public TimeoutError(String message) {
        super(message);
    }
}
