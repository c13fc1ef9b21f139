/*
 * A SecureRandomSpi that builds its output from repeated digests of a one-byte length value, using
 * a MessageDigest chosen by name; the BelPrd and DstuPrd subclasses pick that name. generateSeed
 * and nextBytes share the same generator. setSeed rejects null and otherwise leaves the state
 * untouched.
 */
package by.peltelin.crypto.conscrypt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandomSpi;

public class OpenSSLBelPrdRandom extends SecureRandomSpi {
	private static final long serialVersionUID = 8506210602917533860L;

	
	private final MessageDigest md;
	
	private OpenSSLBelPrdRandom(String mdName) throws NoSuchAlgorithmException {
		md = MessageDigest.getInstance(mdName);
	}
	
    // Produces the output in chunks of at most 255 bytes, each from one digest call.
    private byte[] genRandom(int n) {
	byte[] random = new byte[n];

	byte[] r;
	// A chunk longer than the digest output would make arraycopy throw. For n = 600 the loop
	// digests {255}, {255} and then {90}, filling positions 0, 255 and 510. For n = 0 the loop
	// never runs.
	int length = Math.min(255, n);
	int pos = 0;
	while (n > 0) {
	    byte[] seq = new byte[] { (byte) length };
	    // Every call on this instance shares one digest, so the lock keeps digest calls from
	    // overlapping.
	    synchronized (md) {
	    	r = md.digest(seq);
	    }
	    System.arraycopy(r, 0, random, pos, length);
	    n -= length;
	    pos += length;
	    length = Math.min(255, n);
	}

	return random;
    }

    @Override
    protected byte[] engineGenerateSeed(int numBytes) {
	return genRandom(numBytes);
    }

    @Override
    protected void engineNextBytes(byte[] bytes) {

	byte[] r = genRandom(bytes.length);
	// The result must land in the caller's array, which nextBytes fills in place.
	System.arraycopy(r, 0, bytes, 0, bytes.length);
    }

    @Override
    protected void engineSetSeed(byte[] seed) {
    	if (seed == null) {
            throw new NullPointerException("seed == null");
        }
    }

    public static class BelPrd extends OpenSSLBelPrdRandom {

		private static final long serialVersionUID = 7891770551185632923L;

		public BelPrd() throws NoSuchAlgorithmException  {
			super("BelPrd");
		}
    }

    public static class DstuPrd extends OpenSSLBelPrdRandom {

		private static final long serialVersionUID = 6720578369960700257L;

		public DstuPrd() throws NoSuchAlgorithmException  {
			super("DstuPrd");
		}
    }
}
