/*
 * Derives a DSTU 4145 shared secret in one phase through native code. engineInit takes an
 * OpenSSLDstuPrivateKey and an OpenSSLAvAlgorithmParameter and opens a native DH context (g_dh)
 * with the spec's UKM, plus the requested output length for the DSTU spec. engineDoPhase then
 * strips the X.509 wrapping from the peer public key and passes the remaining point bytes and that
 * context to DSTU_DH_Derive. The result is kept in g_result for the generateSecret methods, so
 * calls run in the order init, doPhase with lastPhase true, then generateSecret.
 */
package by.peltelin.crypto.conscrypt;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.KeyAgreementSpi;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class represents DSTU4145 key agreement.
 */
public final class OpenSSLDSTUKeyAgreement extends KeyAgreementSpi {

	/**
	 * Native DH context from DSTU_DH_Init; a zero result is rejected, so only nonzero handles are
	 * stored here.
	 */
	long g_dh;
	/**
	 * Output length passed to DSTU_DH_Derive; only the DSTU spec sets it, otherwise it keeps its
	 * previous value, which is 0 on a fresh instance.
	 */
	long requiredDHLen;
	byte[] pub_key;
	byte[] g_result;

	@Override
	public Key engineDoPhase(Key key, boolean lastPhase) throws InvalidKeyException {
		if (!lastPhase) {
			throw new IllegalStateException("DSTU only has one phase");
		}
		if (key == null) {
			throw new InvalidKeyException("key == null");
		}
		if (!(key instanceof PublicKey)) {
			throw new InvalidKeyException("Not a public key: " + key.getClass());
		}
		OpenSSLKey k = OpenSSLKey.fromPublicKey((PublicKey) key);
		try {
			pub_key = k.getPublicKey().getEncoded();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new InvalidKeyException(e.getMessage());
		}
		int offset = 0;
		int off = 0;
		if (pub_key.length <= 2)
			throw new InvalidKeyException("Error parse public key");

		// Walks the DER of a SubjectPublicKeyInfo: outer SEQUENCE, then the AlgorithmIdentifier
		// SEQUENCE, then the BIT STRING. For example, 30 81 9F has long-form length byte 0x81, so
		// off is 1 and offset moves from 0 to 3, landing on the inner SEQUENCE tag.
		if (pub_key[offset] == 0x30) {
			offset += 1;

			// long-form length: skip the length bytes
			if ((pub_key[offset] & 0xFF) >= 0x80) {
				off = ((pub_key[offset] & 0xFF) - 0x80);
				offset += 1;
				for (int j = 0; j < off; j++) {
					if (pub_key.length <= (offset + j)) {
						throw new InvalidKeyException("Error parse public key");
					}
				}
				offset += off;
			} else {
				offset += 1;
			}

			if (pub_key.length <= offset)
				throw new InvalidKeyException("Error parse public key");
			if (pub_key[offset] != 0x30)
				throw new InvalidKeyException("Error parse public key");

			// The inner length is read as one signed byte, and a negative value (long form) is
			// rejected. offset then skips the tag, the length byte and the whole
			// AlgorithmIdentifier content.
			off = pub_key[offset + 1];
			if (off < 0) {
				throw new InvalidKeyException("Error parse public key");
			}
			offset += off + 2;

			if ((pub_key.length > offset) && (pub_key[offset] == 0x03)) {
				// Skips the BIT STRING tag, its one-byte length and the unused-bits byte; the
				// first content byte after them must be 0x04.
				offset += 3;
				if (!((pub_key.length > offset) && (pub_key[offset] == 0x04))) {
					throw new InvalidKeyException("Error parse public key");
				}
			} else {
				throw new InvalidKeyException("Error parse public key");
			}

		} else {
			throw new InvalidKeyException("Error parse public key");
		}

		// Only the bytes from that 0x04 through the end of the encoding go to the native
		// derivation.
		g_result = NativeCrypto.DSTU_DH_Derive(Arrays.copyOfRange(pub_key, offset, pub_key.length), g_dh, requiredDHLen);
		return null;
	}

	@Override
	protected int engineGenerateSecret(byte[] sharedSecret, int offset) throws ShortBufferException {
		int needed = sharedSecret.length - offset;
		if (g_result.length > needed) {
			throw new ShortBufferException("Needed: " + g_result.length + ", available: " + needed);
		}
		System.arraycopy(g_result, 0, sharedSecret, offset, g_result.length);
		return g_result.length;
	}

	@Override
	protected SecretKey engineGenerateSecret(String algorithm) {
		return new SecretKeySpec(engineGenerateSecret(), algorithm);
	}

	@Override
	protected byte[] engineGenerateSecret() {
		return g_result;
	}

	@Override
	protected void engineInit(Key key, SecureRandom random) throws InvalidKeyException {
		throw new InvalidKeyException("Need AlgorithmParameterSpec");
	}

	@Override
	protected void engineInit(Key key, AlgorithmParameterSpec algorithmParameterSpec, SecureRandom secureRandom)
			throws InvalidKeyException {
		if (key == null) {
			throw new InvalidKeyException("key == null");
		}
		if (!(key instanceof PrivateKey)) {
			throw new InvalidKeyException("Not a private key: " + key.getClass());
		}
		if (!(algorithmParameterSpec instanceof OpenSSLAvAlgorithmParameter)) {
			throw new InvalidKeyException("Only OpenSSLAvAlgorithmParametr accepted");
		} else {
			OpenSSLAvAlgorithmParameter spec = ((OpenSSLAvAlgorithmParameter) algorithmParameterSpec);
			// Because of this cast, only OpenSSLDstuPrivateKey instances get past this point; any
			// other PrivateKey type throws ClassCastException.
			OpenSSLKey k = ((OpenSSLDstuPrivateKey) key).getOpenSSLKey();
			long refKey = k.getNativeRef().getNativeRef();
			byte[] ukm = new byte[0];
			if (algorithmParameterSpec instanceof OpenSSLAvAlgorithmParameterDstu)
				requiredDHLen = ((OpenSSLAvAlgorithmParameterDstu) algorithmParameterSpec).getDHLength();
			long r = NativeCrypto.DSTU_DH_Init(refKey, spec.getUKM() != null ? spec.getUKM() : ukm);

			if (r == 0)
				throw new InvalidKeyException("DSTU_DH_Init error");
			g_dh = r;

			k.getNativeRef().dummyTouch(); // use native reachability fence
		}
	}

}
