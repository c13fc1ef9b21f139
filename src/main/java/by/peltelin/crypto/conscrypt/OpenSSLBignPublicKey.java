/*
 * Presents a native OpenSSLKey as a JCA public key for "Bign", with X.509 bytes from the native
 * serializer. Equality uses the wrapped key, while the hash uses the encoding.
 */
package by.peltelin.crypto.conscrypt;

import java.security.PublicKey;
import java.util.Arrays;

public class OpenSSLBignPublicKey implements PublicKey, OpenSSLKeyHolder {
	private static final long serialVersionUID = 537596847216442276L;

	private transient OpenSSLKey key;

	public OpenSSLBignPublicKey(OpenSSLKey key) {
		this.key = key;
	}

	@Override
	public void destroyObject() {
		// Nothing to do
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof OpenSSLBignPublicKey) {
			OpenSSLBignPublicKey other = (OpenSSLBignPublicKey) obj;
			// Compares the wrapped OpenSSLKey objects, not their encodings.
			if (key.equals(other.getOpenSSLKey())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String getAlgorithm() {
		return "Bign";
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
		// Each call encodes the key again in native code.
		return Arrays.hashCode(getEncoded());
	}
}
