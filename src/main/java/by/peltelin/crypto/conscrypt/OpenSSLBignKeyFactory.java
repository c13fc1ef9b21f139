/*
 * A KeyFactorySpi that turns DER key specs into native-backed keys: PKCS#8 specs become private
 * keys and X.509 specs become public keys. Both kinds go to OpenSSLKey together with the fixed
 * value 966. A null spec or any other spec type is rejected with InvalidKeySpecException, and
 * exporting or translating keys is not offered.
 */
package by.peltelin.crypto.conscrypt;

import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class OpenSSLBignKeyFactory extends KeyFactorySpi {

    @Override
    protected PrivateKey engineGeneratePrivate(KeySpec keySpec)
	    throws InvalidKeySpecException {
	if (keySpec == null) {
	    throw new InvalidKeySpecException("keySpec == null");
	} else if (!(keySpec instanceof PKCS8EncodedKeySpec)) {
	    throw new InvalidKeySpecException("Must use PKCS8EncodedKeySpec. Was "
		    + keySpec.getClass().getName());
	}

	// The same 966 is passed on the public-key path, so a change to one should match the other.
	return OpenSSLKey.getPrivateKey((PKCS8EncodedKeySpec) keySpec, 966);
    }

    @Override
    protected PublicKey engineGeneratePublic(KeySpec keySpec)
	    throws InvalidKeySpecException {
	if (keySpec == null) {
	    throw new InvalidKeySpecException("keySpec == null");
	} else if (!(keySpec instanceof X509EncodedKeySpec)) {
	    throw new InvalidKeySpecException("Must use X509EncodedKeySpec. Was "
		    + keySpec.getClass().getName());
	}

	return OpenSSLKey.getPublicKey((X509EncodedKeySpec) keySpec, 966);
    }

    @Override
    protected <T extends KeySpec> T engineGetKeySpec(Key key,
	    Class<T> keySpecClass) {
	// Both of these reverse operations throw UnsupportedOperationException, so
	// KeyFactory.getKeySpec and translateKey fail for this factory.
	throw new UnsupportedOperationException();
    }

    @Override
    protected Key engineTranslateKey(Key key) {
	throw new UnsupportedOperationException();
    }

}
