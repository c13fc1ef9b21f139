/*
 * Stand-in for the PSECR transport library (com.sonoma.psecr), which is not served: 
 * one numbered channel of a session. send writes a frame; receive waits for the remote side's
 * next frame on the same pipe.
 */
package com.sonoma.psecr.transport;

import com.sonoma.psecr.transport.exception.SessiondataUnavailable;
import com.sonoma.psecr.transport.exception.TimeoutError;

import java.util.concurrent.TimeUnit;

public class Pipe {

    private final SessionCommunicationManager session;
    private final short pipeId;

    public Pipe(SessionCommunicationManager session, short pipeId) {
        this.session = session;
        this.pipeId = pipeId;
    }

    public int send(byte[] data) {
        return session.write(pipeId, data);
    }

    public byte[] receive(int status, long timeout, TimeUnit unit) {
        if (status < 0) {
            throw new SessiondataUnavailable("Nothing was sent on pipe " + pipeId);
        }
        byte[] data;
        try {
            data = session.queue(pipeId).poll(timeout, unit);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new TimeoutError("Interrupted while waiting on pipe " + pipeId);
        }
        if (data == null) {
            throw new TimeoutError("No answer on pipe " + pipeId);
        }
        return data;
    }
}
