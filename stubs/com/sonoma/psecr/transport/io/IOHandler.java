/*
 * Stand-in for the PSECR transport library (com.sonoma.psecr), which is not served: 
 * the byte link (e.g. a serial port) a session can run over instead of TCP.
 */
package com.sonoma.psecr.transport.io;

public interface IOHandler {
}
