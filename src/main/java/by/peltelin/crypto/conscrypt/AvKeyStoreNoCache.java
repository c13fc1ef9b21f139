/*
 * Serves a read-only key store over the PKCS11 engine, fetching each certificate and key from the
 * engine on every request instead of keeping them. engineLoad fills the alias set from the
 * personal store index. Lookups then append ",nocache=true" to the alias, call the native engine,
 * and record the suffixed alias on success. Every method that would change or save the store
 * throws UnsupportedOperationException.
 */
package by.peltelin.crypto.conscrypt;

import by.peltelin.crypto.conscrypt.util.PersonalStoreIndex;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.crypto.spec.SecretKeySpec;

/**
 * KeyStore which loads keys and certificates through the OpenSSL PKCS11 engine without caching.
 */
public class AvKeyStoreNoCache extends KeyStoreSpi {

	private static final String OPERATION_NOT_SUPPORTED = "Operation not supported";

	private static final String READ_ONLY_MSG = "Read only token";

	private static final String UNABLE_TO_READ_PRIVATE_KEY_MSG = "Unable to read private key from smart card";

	/**
	 * certEntries and keyEntries track suffixed aliases after successful lookups; allEntries also
	 * holds the index entries, so after a lookup the plain and the suffixed form can both be
	 * present and counted.
	 */
	private List<String> certEntries = new ArrayList<String>(); // entries, which are loaded
																// with certificates

	private List<String> keyEntries = new ArrayList<String>(); // entries, which are loaded with
																// private keys

	private Set<String> allEntries = new HashSet<String>(); // all entries of key store

	/**
	 * Example: "prov=P,label=L" becomes "prov=P,label=L,nocache=true"; null is returned unchanged.
	 */
	private String addNoCacheSuffix(String aliasWithSuffix) {
		if (aliasWithSuffix == null) {
			return aliasWithSuffix;
		}

		final String nocache = "nocache=true";
		return aliasWithSuffix + ',' + nocache;
	}

	private OpenSSLKey loadPrivateKey(String alias, char[] password) throws UnrecoverableKeyException {
		OpenSSLKey privateKey = null;

		OpenSSLEngine eng = AvProvider.getPKCS11Engine();
		long key = 0;

		try {
			// A native handle of 0 means failure; an InvalidKeyException is printed and leaves the
			// handle at 0, so both cases end in UnrecoverableKeyException.
			key = NativeCrypto.ENGINE_stb_load_private_key(eng.getContext(), alias, password);
		} catch (InvalidKeyException ex) {
			ex.printStackTrace();
		}

		if (key == 0) {
			throw new UnrecoverableKeyException(UNABLE_TO_READ_PRIVATE_KEY_MSG);
		} else {
			privateKey = new OpenSSLKey(key, eng, alias);
		}

		return privateKey;
	}

	private Key loadSecretKey(String name, char[] password) throws UnrecoverableKeyException {
		OpenSSLEngine eng = AvProvider.getPKCS11Engine();
		byte[] secretKey;
		try {
			// Any failure is wrapped in UnrecoverableKeyException with the original as its cause;
			// a null result means there is no such key and yields null.
			secretKey = NativeCrypto.ENGINE_stb_load_secret_key(eng.getContext(), name, password);
		} catch (Exception e) {
			UnrecoverableKeyException uke = new UnrecoverableKeyException("unable to load secret key, alias: " + name);
			uke.initCause(e);
			throw uke;
		}
		if (secretKey == null) {
			return null;
		}
		// The whole byte array becomes the key, labelled with the DES algorithm name.
		return new SecretKeySpec(secretKey, 0, secretKey.length, "DES");
	}

	@Override
	public Enumeration<String> engineAliases() {
		return Collections.enumeration(allEntries);
	}

	@Override
	public boolean engineContainsAlias(String alias) {
		if (allEntries.contains(alias)) {
			return true;
		}
		return false;
	}

	@Override
	public void engineDeleteEntry(String alias) {
		throw new UnsupportedOperationException(READ_ONLY_MSG);
	}

	@Override
	public Certificate engineGetCertificate(String alias) {

		alias = addNoCacheSuffix(alias);
		// Returns a native X509 handle, or 0 when the engine has no certificate for the alias.
		long x509 = NativeCrypto.ENGINE_stb_load_cert_ctrl(AvProvider.getPKCS11Engine().getContext(), alias);

		if (x509 == 0) {
			return null;
		}

		Certificate cert = null;
		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			byte[] der = NativeCrypto.i2d_X509(x509);
			// The native certificate is freed right after DER encoding, so the parsed Java copy is
			// all that is kept.
			NativeCrypto.X509_free(x509);
			if (der == null || der.length == 0) {
				return null;
			}

			cert = cf.generateCertificate(new ByteArrayInputStream(der));
		} catch (CertificateException ex) {
			ex.printStackTrace();
		}

		if (!certEntries.contains(alias)) {
			certEntries.add(alias);
		}
		if (!allEntries.contains(alias)) {
			allEntries.add(alias);
		}

		return cert;
	}

	@Override
	public String engineGetCertificateAlias(Certificate cert) {
		// has to return proper alias, so we do not implement that
		throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED);
	}

	@Override
	public Certificate[] engineGetCertificateChain(String alias) {
		X509Certificate cert = (X509Certificate) engineGetCertificate(alias);
		// The chain always has exactly one element, which is null when the certificate was not
		// found.
		X509Certificate[] chain = new X509Certificate[1];
		chain[0] = cert;

		return chain;
	}

	@Override
	public Date engineGetCreationDate(String alias) {
		throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED);
	}

	@Override
	public Key engineGetKey(String alias, char[] password) throws NoSuchAlgorithmException, UnrecoverableKeyException {
		// The suffix is added before the secret check, so "secret,k1" loads the secret key named
		// "k1,nocache=true".
		alias = addNoCacheSuffix(alias);
		// Key loading is serialized on this store instance, and the entry lists are updated here
		// under the same lock.
		synchronized (this) {
			if (alias.startsWith("secret,")) {
				String name = alias.substring("secret,".length());
				return loadSecretKey(name, password);
			}
			OpenSSLKey privateKey = loadPrivateKey(alias, password);
			if (privateKey != null) {
				if (!keyEntries.contains(alias)) {
					keyEntries.add(alias);
				}
				if (!allEntries.contains(alias)) {
					allEntries.add(alias);
				}

				return privateKey.getPrivateKey();
			} else {
				return null;
			}
		}
	}

	@Override
	public boolean engineIsCertificateEntry(String alias) {
		// Both entry checks are plain alias membership, so any known alias reports as both a
		// certificate entry and a key entry.
		return engineContainsAlias(alias);
	}

	@Override
	public boolean engineIsKeyEntry(String alias) {
		return engineContainsAlias(alias);
	}

	@Override
	public void engineLoad(InputStream stream, char[] password) throws IOException {

		// The stream and password are ignored; the engine context is requested before the index
		// file is read.
		OpenSSLEngine eng = AvProvider.getPKCS11Engine();
		eng.getContext();
		// aliases are taken from the personal store index
		PersonalStoreIndex index = new PersonalStoreIndex();

		index.load(PersonalStoreIndex.getIndexFile());
		Iterator<String> itr = index.getEntries().iterator();
		// Entries are added to the existing set without clearing it, so repeated loads accumulate
		// and duplicates collapse.
		while (itr.hasNext()) {
			allEntries.add(itr.next());
		}
	}

	@Override
	public void engineSetCertificateEntry(String alias, Certificate cert) {
		throw new UnsupportedOperationException(READ_ONLY_MSG);
	}

	@Override
	public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
		throw new UnsupportedOperationException(READ_ONLY_MSG);
	}

	@Override
	public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
		throw new UnsupportedOperationException(READ_ONLY_MSG);
	}

	@Override
	public int engineSize() {
		return allEntries.size();
	}

	@Override
	public void engineStore(OutputStream stream, char[] password) {
		throw new UnsupportedOperationException();
	}
}
