/*
 * Wraps a native OpenSSLKey as a JCA private key that reports algorithm "BDS" and hands encoding,
 * destruction and equality to that wrapped key. Encoding uses the native PKCS#8 serializer. When
 * the key is held by an engine, getEncoded throws and getFormat returns null.
 */
package by.peltelin.crypto.conscrypt;

import java.security.PrivateKey;

import javax.security.auth.Destroyable;

public class OpenSSLBDSPrivateKey implements Destroyable, PrivateKey, OpenSSLKeyHolder {
	private static final long serialVersionUID = 6842319977221130247L;

	/**
	 * Transient, so Java serialization skips the native-backed key.
	 */
	private transient OpenSSLKey key;

	public OpenSSLBDSPrivateKey(OpenSSLKey key) {
		this.key = key;
	}

	@Override
	public void destroy() {
		// The null check lets destroy run on an instance built with a null key; destroyObject
		// below does the same work.
		if (key != null) {
			key.destroy();
		}
	}

	@Override
	public void destroyObject() {
		if (key != null) {
			key.destroy();
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		OpenSSLBDSPrivateKey other = (OpenSSLBDSPrivateKey) obj;
		if (key == null) {
			if (other.key != null) {
				return false;
			}
		} else if (!key.equals(other.key)) {
			return false;
		}
		return true;
	}

	@Override
	public String getAlgorithm() {
		return "BDS";
	}

	@Override
	public byte[] getEncoded() {
		// Engine-held keys cannot be serialized here, so this case throws, matching the null
		// format below.
		if (key.isEngineBased()) {
			throw new UnsupportedOperationException();
		} else {
			byte[] result = NativeCrypto.i2d_PKCS8_PRIV_KEY_INFO(key.getNativeRef());
			// Using the native ref again after the call keeps it strongly reachable until the
			// encoding has returned.
			key.getNativeRef().dummyTouch();
			return result;
		}
	}

	@Override
	public String getFormat() {
		if (key.isEngineBased()) {
			return null;
		} else {
			return "PKCS#8";
		}
	}

	@Override
	public OpenSSLKey getOpenSSLKey() {
		return key;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash depends only on the wrapped key, which matches equals; with a null key it is 31
		// * 1 + 0 = 31.
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		return result;
	}

	@Override
	public boolean isDestroyed() {
		return false;
	}

}
