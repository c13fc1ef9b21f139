/*
 * Presents the user's personal certificates as a read-only key store whose entries pair a
 * certificate chain with an alias and a provider type, kept in a list that engineLoad rebuilds. On
 * Windows a native call fills the list. Elsewhere, each personal store index line is parsed,
 * matched to a PKCS11 slot by device serial, and its certificate is fetched from the token key
 * store for that provider type. All lookups scan the list by alias, and keys themselves are never
 * returned.
 */
package by.peltelin.crypto.conscrypt;

import by.peltelin.crypto.conscrypt.AbstractTokenKeyStore.ProvType;
import by.peltelin.crypto.conscrypt.util.NativeLibraryLoader;
import by.peltelin.crypto.conscrypt.util.PKCS11SlotHelper;
import by.peltelin.crypto.conscrypt.util.PKCS11SlotInfo;
import by.peltelin.crypto.conscrypt.util.PersonalStoreIndex;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.ProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * KeyStore which reads all certificates installed in Windows personal certificate store.
 * 
 * On other systems it reads the entries listed in the personal store index.
 */
public class AvPersonalKeyStore extends KeyStoreSpi {

	/**
	 * Ordered list of loaded entries; every lookup scans it linearly, and the first entry with a
	 * matching alias wins.
	 */
	private List<KeyEntry> entries;
	private CertificateFactory cf;
	private boolean win;

	public AvPersonalKeyStore() {
		entries = new ArrayList<KeyEntry>();
	}

	/**
	 * Uses the factory created in engineLoad; any failure is swallowed and nothing is added.
	 */
	private void generateCertificate(byte[] buf, Collection<Certificate> certs) {
		try {
			InputStream in = new ByteArrayInputStream(buf);
			Collection col = cf.generateCertificates(in);
			certs.addAll(col);
		} catch (Throwable t) {
		}
	}

	/**
	 * Converts the collected chain to an array and maps the numeric type through ProvType.valueOf;
	 * if either step throws, the entry is skipped silently.
	 */
	private void generateCertificateChainAndKey(String alias, Collection<X509Certificate> certs, int type) {
		try {
			X509Certificate[] chain = certs.toArray(new X509Certificate[0]);
			entries.add(new KeyEntry(chain, alias, ProvType.valueOf(type)));
		} catch (Throwable t) {
		}
	}

	private String getCertificateAlias(Certificate cert) {
		Iterator<KeyEntry> itr = entries.iterator();
		for (; itr.hasNext();) {
			KeyEntry entry = itr.next();
			X509Certificate[] chain = entry.getChain();
			// Matches only the leaf certificate, the first element of each chain, using
			// Certificate.equals.
			if (chain != null && cert != null && cert.equals(chain[0])) {
				return entry.getAlias();
			}
		}
		return null;
	}

	private X509Certificate[] getChain(String alias) {
		Iterator<KeyEntry> itr = entries.iterator();
		for (; itr.hasNext();) {
			KeyEntry entry = itr.next();
			if (entry.getAlias().equals(alias)) {
				X509Certificate[] chain = entry.getChain();
				if (chain != null) {
					// A copy of the array is returned so callers cannot reorder or replace the
					// stored chain; the certificates themselves are shared.
					return chain.clone();
				}
			}
		}
		return null;
	}

	private KeyEntry getEntry(String alias) {
		Iterator<KeyEntry> itr = entries.iterator();
		for (; itr.hasNext();) {
			KeyEntry entry = itr.next();
			if (entry.getAlias().equals(alias)) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Gets provider type of entry or UNKNOWN when specified alias was not found.
	 */
	private ProvType getProvType(String alias) {
		Iterator<KeyEntry> itr = entries.iterator();
		for (; itr.hasNext();) {
			KeyEntry entry = itr.next();
			if (entry.getAlias().equals(alias)) {
				return entry.getProvType();
			}
		}
		return ProvType.UNKNOWN;
	}

	private native void loadMSCertificates();

	@Override
	public Enumeration<String> engineAliases() {
		// The enumeration wraps a live iterator over the list, so reloading the store during
		// enumeration makes the next step throw ConcurrentModificationException.
		final Iterator<KeyEntry> itr = entries.iterator();

		return new Enumeration<String>() {

			public boolean hasMoreElements() {
				return itr.hasNext();
			}

			public String nextElement() {
				return itr.next().getAlias();
			}
		};
	}

	@Override
	public boolean engineContainsAlias(String alias) {
		X509Certificate[] chain = getChain(alias);
		return chain != null;
	}

	@Override
	public void engineDeleteEntry(String alias) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Certificate engineGetCertificate(String alias) {
		X509Certificate[] chain = getChain(alias);
		if (chain != null && chain.length != 0) {
			return chain[0];
		}

		return null;
	}

	@Override
	public String engineGetCertificateAlias(Certificate cert) {
		if (cert == null) {
			return null;
		}

		return getCertificateAlias(cert);
	}

	@Override
	public Certificate[] engineGetCertificateChain(String alias) {
		if (alias == null) {
			return null;
		}

		X509Certificate[] chain = getChain(alias);

		return chain;
	}

	@Override
	public Date engineGetCreationDate(String alias) {
		return null;
	}

	@Override
	public Key engineGetKey(String alias, char[] password) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean engineIsCertificateEntry(String alias) {
		X509Certificate[] chain = getChain(alias);
		return (chain != null);
	}

	@Override
	public boolean engineIsKeyEntry(String alias) {
		if (alias == null) {
			return false;
		}

		// An alias that is not found maps to UNKNOWN, so both unknown aliases and entries with an
		// unknown provider type answer false.
		ProvType provType = getProvType(alias);
		if (!provType.isKnown()) {
			return false;
		}

		return true;
	}

	@Override
	public void engineLoad(InputStream stream, char[] password) throws IOException, CertificateException {
		// Clearing first makes each load replace the previous entries instead of adding to them.
		entries.clear();
		if (cf == null) {
			cf = CertificateFactory.getInstance("X.509");
		}

		try {
			NativeLibraryLoader lib = NativeLibraryLoader.getInstance("conscrypt");
			win = lib.isWin();
			if (win) {
				lib.loadLibrary("AvUniversalJNI");
				loadMSCertificates();
			} else {
				PersonalStoreIndex index = new PersonalStoreIndex();
				index.load(PersonalStoreIndex.getIndexFile());
				Iterator<String> itr = index.getEntries().iterator();
				iterator: while (itr.hasNext()) {
					String line = itr.next();
					PersonalStoreIndex.StoreEntry entry;
					try {
						entry = PersonalStoreIndex.StoreEntry.parse(line, 0);
						// Each continue below skips only the current line, for these cases: an
						// unknown provider type, no slot list, no slot with the device serial, or
						// no certificate under the built alias.
						ProvType provTypeId = ProvType.valueOfName(entry.getProviderType());
						if (!provTypeId.isKnown()) { // something is wrong
							continue iterator;
						}
						SmartCardKeyStore kst = AbstractTokenKeyStore.getInstance(provTypeId);
						PKCS11SlotInfo[] slotList = PKCS11SlotHelper.getSlotList(entry.getProviderType());
						if (slotList == null) {
							continue iterator;
						}
						int slotId = -1;
						for (int i = 0; i < slotList.length; i++) {
							PKCS11SlotInfo slot = slotList[i];
							// Serials are compared after trimming and ignoring case; the loop does
							// not stop at a match, so the last matching slot wins.
							if (slot.getSerialNumber().trim().equalsIgnoreCase(entry.getDeviceSerial())) {
								slotId = slot.getSlotID();
							}
						}
						// if slot id was not found, just ignore entry
						if (slotId == -1) {
							continue iterator;
						}
						// Builds the token alias: provider type P, label L, serial S and slot 3
						// give "prov=P,label=L,dev_serial=S,slot_id=3".
						String nam = "prov=" + entry.getProviderType();
						nam += ",label=" + entry.getLabel();
						nam += ",dev_serial=" + entry.getDeviceSerial();
						nam += ",slot_id=" + slotId;
						// load certificate of the entry first
						Certificate cert = kst.engineGetCertificate(nam);
						if (cert == null) { // cannot find cert with alias
							continue iterator;
						}

						KeyEntry keyEntry = new KeyEntry((X509Certificate) cert, nam, provTypeId);
						entries.add(keyEntry);
					} catch (IOException e) {
						// An IOException affects only the current line; it is printed and the loop
						// continues with the next line.
						e.printStackTrace();
					}
				}
			}
		} catch (KeyStoreException ex) {
			// A KeyStoreException stops the whole load and is rethrown unchecked; entries added
			// before it stay in the list.
			throw new ProviderException(ex.getMessage(), ex);
		}
	}

	@Override
	public void engineSetCertificateEntry(String alias, Certificate cert) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int engineSize() {
		return entries.size();
	}

	/**
	 * Storing does nothing; entries only ever come from engineLoad.
	 */
	@Override
	public void engineStore(OutputStream stream, char[] password) {
	}
}
