/*
 * Stand-in for the PSECR transport library (com.sonoma.psecr), which is not served: 
 * answers a pipe the remote side opened.
 */
package com.sonoma.psecr.transport;

public class PipeResponder {

    private final SessionCommunicationManager session;
    private final short pipeId;

    public PipeResponder(SessionCommunicationManager session, short pipeId) {
        this.session = session;
        this.pipeId = pipeId;
    }

    public void feedback(byte[] data) {
        session.write(pipeId, data);
    }
}
