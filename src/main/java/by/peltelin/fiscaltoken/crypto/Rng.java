package by.peltelin.fiscaltoken.crypto;

/**
 * Source of random bytes for the secure channel: the handshake (BPACE) and the message IVs.
 */
public interface Rng {

    /**
     * Fills buf[off .. off + len) with random bytes.
     */
    void copyTo(byte[] buf, int off, int len);
}
