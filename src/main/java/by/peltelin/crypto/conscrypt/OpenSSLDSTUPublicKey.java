/*
 * Wraps a shared OpenSSLKey as a DSTU public key whose X.509 encoding comes from native DER
 * serialization (i2d_PUBKEY). Equality delegates to the wrapped OpenSSLKey, while hashCode hashes
 * the encoded bytes, so every hashCode call serializes the key again.
 */
package by.peltelin.crypto.conscrypt;

import java.security.PublicKey;
import java.util.Arrays;

/**
 * DSTU 4145 public key.
 */
public class OpenSSLDSTUPublicKey implements PublicKey, OpenSSLKeyHolder {

	private static final long serialVersionUID = 537596847216442290L;

	/**
	 * Transient, so Java serialization does not write the native key wrapper.
	 */
	private transient OpenSSLKey key;

	public OpenSSLDSTUPublicKey(OpenSSLKey key) {
		this.key = key;
	}

	@Override
	public void destroyObject() {
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof OpenSSLDSTUPublicKey) {
			OpenSSLDSTUPublicKey thatKey = (OpenSSLDSTUPublicKey) o;
			return key.equals(thatKey.getOpenSSLKey());
		}
		return false;
	}

	public String getAlgorithm() {
		return "DSTU";
	}

	public byte[] getEncoded() {
		byte[] result = NativeCrypto.i2d_PUBKEY(key.getNativeRef());
		key.getNativeRef().dummyTouch(); // use native reachability fence
		return result;
	}

	public String getFormat() {
		return "X.509";
	}

	public OpenSSLKey getOpenSSLKey() {
		return key;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(getEncoded());
	}

}
