/*
 * Generates DSTU 4145 key pairs through the native layer, using settings that initialize must
 * first copy out of an OpenSSLAvAlgorithmParameter spec. generateKeyPair builds a provider and
 * label descriptor from those fields and asks NativeCrypto for one native key. It wraps that same
 * OpenSSLKey as both the public and the private half, so the two keys share one native handle.
 */
package by.peltelin.crypto.conscrypt;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

/**
 * OpenSSL-backed KeyPairGenerator for DSTU 4145 elliptic curve keys.
 */
public class OpenSSLDSTU4145KeyPairGenerator extends KeyPairGeneratorSpi {

	String libType;

	String label;

	String pwd;

	String paramset;

	String algType;

	boolean initialized;

	@Override
	public KeyPair generateKeyPair() {
		long ref = NativeCrypto.PKEY_Gen_Pair("pkcs11_attrs:prov=" + libType + ", label="+label, algType, pwd, paramset);
		OpenSSLKey k = new OpenSSLKey(ref);

		OpenSSLDSTUPublicKey publicKey = new OpenSSLDSTUPublicKey(k);
		OpenSSLDstuPrivateKey privateKey = new OpenSSLDstuPrivateKey(k);
		return new KeyPair(publicKey, privateKey);
	}

	@Override
	public void initialize(int keysize, SecureRandom random) {
		initialized = false;
		return;
	}

	@Override
	public void initialize(AlgorithmParameterSpec spec, SecureRandom random) throws InvalidAlgorithmParameterException {
		if (!(spec instanceof OpenSSLAvAlgorithmParameter)) {
			throw new InvalidAlgorithmParameterException("Only OpenSSLAvAlgorithmParametr supported");
		} else {
			OpenSSLAvAlgorithmParameter spec_t = (OpenSSLAvAlgorithmParameter) spec;
			libType = spec_t.getLibraryType();
			algType = "dstu-sgn";
			label = spec_t.getLabel();
			// A non-empty password is sent with a pkcs11_password: prefix. Otherwise a built-in
			// default is used, and it gets the same prefix only for the bign_mt and dstu_mt
			// library types, compared ignoring case.
			pwd = spec_t.getPassword() != null && spec_t.getPassword().length() > 0
					? "pkcs11_password:" + spec_t.getPassword()
					: (spec_t.getLibraryType().equalsIgnoreCase("bign_mt")
							|| spec_t.getLibraryType().equalsIgnoreCase("dstu_mt")) ? "pkcs11_password:12345678"
									: "12345678";
			// Stays empty unless a DSTU-specific spec supplies a non-null paramset, which is then
			// sent as paramset:<value>.
			paramset = "";
			if (spec instanceof OpenSSLAvAlgorithmParameterDstu) {
				OpenSSLAvAlgorithmParameterDstu spec_alg = (OpenSSLAvAlgorithmParameterDstu) spec;
				if (spec_alg.getParamset() != null)
					paramset = "paramset:" + spec_alg.getParamset();
			}
			initialized = true;
		}

	}

}
