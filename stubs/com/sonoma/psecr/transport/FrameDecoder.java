/*
 * Stand-in for the PSECR transport library (com.sonoma.psecr), which is not served: 
 * decoder of the serial link's frames, up to maxFrameSize bytes.
 */
package com.sonoma.psecr.transport;

public class FrameDecoder {

    private final int maxFrameSize;

    public FrameDecoder(int maxFrameSize) {
        this.maxFrameSize = maxFrameSize;
    }
}
