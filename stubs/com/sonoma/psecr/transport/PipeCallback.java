/*
 * Stand-in for the PSECR transport library (com.sonoma.psecr), which is not served: 
 * the listener a session reports to.
 */
package com.sonoma.psecr.transport;

public interface PipeCallback {
}
