/*
 * Stand-in for the PSECR transport library (com.sonoma.psecr), which is not served: 
 * decoder of the serial link's blocks.
 */
package com.sonoma.psecr.transport;

public class BlockDecoder {
}
