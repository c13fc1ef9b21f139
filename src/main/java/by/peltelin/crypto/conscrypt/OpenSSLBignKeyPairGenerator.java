/*
 * Generates Bign key pairs through a PKCS#11 engine. initialize with an
 * OpenSSLAvAlgorithmParameter records the library type, label, password and optional slot.
 * generateKeyPair joins these into an attribute string for NativeCrypto.PKEY_Gen_Pair.
 * initialize(int, SecureRandom) clears the ready flag, so only the parameter-spec form enables
 * generation.
 */
package by.peltelin.crypto.conscrypt;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

public class OpenSSLBignKeyPairGenerator extends KeyPairGeneratorSpi {
	
	String libType;
	String algType;
	String label;
	String pwd;
	String slotId;
	
	boolean initialized;
	
	@Override
	public KeyPair generateKeyPair() {
		if (!initialized)
			throw new IllegalStateException("KeyPairGenerator not initialized");
		// Example: library "lib", label "k" and slot 2 give "pkcs11_attrs:prov=lib,
		// label=k,slot_id=2"; with a negative slot, nothing follows the label.
		String engineAttribs = "pkcs11_attrs:prov=" + libType + ", label=" + label + slotId;
		String keyAtribs = "";
		long key = NativeCrypto.PKEY_Gen_Pair(engineAttribs, algType, pwd, keyAtribs);
		// A single OpenSSLKey backs both halves of the pair, so destroying the private key calls
		// destroy on the object the public key also uses.
		OpenSSLKey oKey = new OpenSSLKey(key);
		return new KeyPair(new OpenSSLBignPublicKey(oKey), new OpenSSLBignPrivateKey(oKey));
	}

	@Override
	public void initialize(int keysize, SecureRandom random) {
		initialized = false;

	}

	@Override
	public void initialize(AlgorithmParameterSpec params, SecureRandom random)
			throws InvalidAlgorithmParameterException {

		if (!(params instanceof OpenSSLAvAlgorithmParameter))
			throw new InvalidAlgorithmParameterException("Only OpenSSLAvAlgorithmParametr supported");

		OpenSSLAvAlgorithmParameter dep = (OpenSSLAvAlgorithmParameter) params;

		libType = dep.getLibraryType();
		algType = "stb-bign";
		label = dep.getLabel();
		// A non-empty password is used as given; otherwise the same fixed default is used whatever
		// the library type.
		if (dep.getPassword() != null && dep.getPassword().length() > 0)
			pwd = "pkcs11_password:" + dep.getPassword();
		else if (dep.getLibraryType().equalsIgnoreCase("bign_mt"))
			pwd = "pkcs11_password:" + "12345678";
		else
			pwd = "pkcs11_password:" + "12345678";

		initialized = true;
		// A negative slot id leaves the slot attribute out.
		slotId = dep.getSlotId() >= 0 ? (",slot_id=" + dep.getSlotId()) : "";
	}
}
