/*
 * Wraps an OpenSSLKey as a DSTU private key, and destroy passes through to the wrapped key. The
 * key is encoded by native PKCS#8 serialization, except for engine-based keys, which get neither
 * an encoded form nor a format name.
 */
package by.peltelin.crypto.conscrypt;

import java.security.PrivateKey;

import javax.security.auth.Destroyable;

/**
 * DSTU 4145 private key.
 */
public class OpenSSLDstuPrivateKey implements Destroyable, PrivateKey, OpenSSLKeyHolder {

	private static final long serialVersionUID = 6842319977224120247L;

	private transient OpenSSLKey key;

	public OpenSSLDstuPrivateKey(OpenSSLKey key) {
		this.key = key;
	}

	@Override
	public void destroy() {
		if (key != null) {
			key.destroy();
		}
	}

	@Override
	public void destroyObject() {
	}

	@Override
	public boolean equals(Object o) {
		// Two keys are equal when both wrap null or their OpenSSLKey objects are equal; the
		// exact-class check keeps subclasses from comparing equal.
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}
		OpenSSLDstuPrivateKey other = (OpenSSLDstuPrivateKey) o;
		if (key == null) {
			if (other.key != null) {
				return false;
			}
		} else if (!key.equals(other.key)) {
			return false;
		}
		return true;
	}

	public String getAlgorithm() {
		return "DSTU";
	}

	public byte[] getEncoded() {
		// Engine-based keys refuse encoding here, and getFormat returns null in the same case, so
		// callers can check the format before calling getEncoded.
		if (key.isEngineBased()) {
			throw new UnsupportedOperationException();
		}
		byte[] result = NativeCrypto.i2d_PKCS8_PRIV_KEY_INFO(key.getNativeRef());
		key.getNativeRef().dummyTouch(); // use native reachability fence
		return result;
	}

	public String getFormat() {
		if (key.isEngineBased()) {
			return null;
		}
		return "PKCS#8";
	}

	public OpenSSLKey getOpenSSLKey() {
		return key;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		return result;
	}

	@Override
	public boolean isDestroyed() {
		return false;
	}

}
