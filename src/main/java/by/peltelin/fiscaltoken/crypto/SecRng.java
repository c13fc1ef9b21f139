/*
 * Fills the caller's buffer range with bytes from one SecureRandom instance, drawing them first
 * into a temporary array of exactly len bytes.
 */
package by.peltelin.fiscaltoken.crypto;

import java.security.SecureRandom;

/**
 * Rng over the platform's SecureRandom.
 */
public class SecRng implements Rng {

    private final SecureRandom random = new SecureRandom();

    @Override
    public void copyTo(byte[] buf, int off, int len) {
        byte[] bytes = new byte[len];
        random.nextBytes(bytes);
        System.arraycopy(bytes, 0, buf, off, len);
    }
}
