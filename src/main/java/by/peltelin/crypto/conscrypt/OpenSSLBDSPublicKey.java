/*
 * Wraps a native OpenSSLKey as a JCA public key for "BDS", encoded by the native serializer as an
 * X.509 public key. equals compares the wrapped keys, while hashCode hashes the encoded bytes, so
 * every hashCode call runs a native encoding.
 */
package by.peltelin.crypto.conscrypt;

import java.security.PublicKey;
import java.util.Arrays;

public class OpenSSLBDSPublicKey implements PublicKey, OpenSSLKeyHolder {
	private static final long serialVersionUID = 537596847216442276L;

	private transient OpenSSLKey key;

	public OpenSSLBDSPublicKey(OpenSSLKey key) {
		this.key = key;
	}
	
	
	private final static char[] hexArray = "0123456789ABCDEF".toCharArray();
	/**
	 * Turns each byte into two uppercase hex digits, high nibble first; 0x3C gives "3C", and an
	 * empty array gives "".
	 */
	public static String bytesToHex(byte[] bytes) {
	    char[] hexChars = new char[bytes.length * 2];
	    for ( int j = 0; j < bytes.length; j++ ) {
	        // Masking turns a negative byte such as -1 into 255, so both table indexes stay in
	        // 0..15.
	        int v = bytes[j] & 0xFF;
	        hexChars[j * 2] = hexArray[v >>> 4];
	        hexChars[j * 2 + 1] = hexArray[v & 0x0F];
	    }
	    return new String(hexChars);
	}


	@Override
	public void destroyObject() {
		// Nothing to do
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof OpenSSLBDSPublicKey) {
			OpenSSLBDSPublicKey other = (OpenSSLBDSPublicKey) obj;
			if (key.equals(other.getOpenSSLKey())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String getAlgorithm() {
		return "BDS";
	}

	@Override
	public byte[] getEncoded() {
		byte[] result = NativeCrypto.i2d_PUBKEY(key.getNativeRef());
		key.getNativeRef().dummyTouch();
		return result;
	}

	@Override
	public String getFormat() {
		return "X.509";
	}

	@Override
	public OpenSSLKey getOpenSSLKey() {
		return key;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(getEncoded());
	}
}
