/*
 * Exposes the host's CA certificates and CRLs as a CertStore, choosing the source once at
 * construction. On Windows, native methods read the system store on every query. Elsewhere,
 * directory entries under the user's .avpki folder serve the queries, with a CRL refresh interval
 * fixed in the constructor. When the parameters are import parameters, the constructor also
 * installs a CertStoreImport implementation that matches the chosen source, so callers can look
 * up, wrap and store CRLs through it.
 */
package by.peltelin.crypto.conscrypt;

import by.peltelin.crypto.conscrypt.util.ByteArrayUtil;
import by.peltelin.crypto.conscrypt.util.NativeLibraryLoader;
import by.peltelin.crypto.conscrypt.x509.X509CRLDirEntry;
import by.peltelin.crypto.conscrypt.x509.X509CRLEntry;
import by.peltelin.crypto.conscrypt.x509.X509CertDirEntry;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.ProviderException;
import java.security.cert.CRL;
import java.security.cert.CRLException;
import java.security.cert.CRLSelector;
import java.security.cert.CertSelector;
import java.security.cert.CertStoreException;
import java.security.cert.CertStoreParameters;
import java.security.cert.CertStoreSpi;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLSelector;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * CertStore which reads all certificates and CRLs installed in Windows certificate store.
 * 
 * This class also reads PKI-SDK certificate and CRL storage as well.
 */
public class AvCACertStore extends CertStoreSpi {

	/**
	 * Set once by the constructor and read by every query to choose between the native path and
	 * the directory path.
	 */
	private final boolean win;
	/**
	 * Created lazily by the first parse helper call and reused afterwards.
	 */
	private CertificateFactory cf;

	/**
	 * Both directory entries are set only by loadDirectory, so they stay null on Windows.
	 */
	private X509CertDirEntry certsDir;
	private X509CRLDirEntry crlsDir;

	/**
	 * Creates new storage. When AvCaCertStoreParams specified uses custom refresh delay
	 * of CRLs cache.
	 */
	public AvCACertStore(CertStoreParameters params) throws InvalidAlgorithmParameterException {
		super(params);

		// Refresh interval precedence runs from the default, to any value from
		// AvCaCertStoreParams, to the system property, with each later source replacing the
		// earlier one.
		long defRt = getDefaultRefreshTime();
		if (params instanceof AvCaCertStoreParams) {
			defRt = ((AvCaCertStoreParams) params).getCrlRefreshTime();
		}
		try {
			// A missing property makes parseInt(null) throw NumberFormatException, and a
			// non-numeric value does the same; both are swallowed, so the earlier interval stays.
			// The value is read in minutes: "5" gives 5 * 60 * 1000 = 300000 ms.
			final String crlRT = System.getProperty("by.peltelin.crypto.provider.certstore.crlupdateinterval", null);
			int m = Integer.parseInt(crlRT) * 60 * 1000;
			defRt = Integer.valueOf(m);
		} catch (Exception ex) {
			// do nothing
		}

		AvCaCertStoreImportParams importParams = null;
		if (params instanceof AvCaCertStoreImportParams) {
			importParams = (AvCaCertStoreImportParams) params;
		}

		// Checked failures while loading either source are rethrown unchecked as
		// ProviderException, so construction fails rather than returning a store without a source.
		try {
			NativeLibraryLoader lib = NativeLibraryLoader.getInstance("conscrypt");

			win = lib.isWin();
			if (win) {
				loadWindows(importParams, lib);
			} else {
				loadDirectory(importParams, defRt);
			}
		} catch (IOException e) {
			throw new ProviderException(e.getMessage(), e);
		} catch (CertificateException e) {
			throw new ProviderException(e.getMessage(), e);
		} catch (CRLException e) {
			throw new ProviderException(e.getMessage(), e);
		}
	}

	/**
	 * Parses every CRL in the buffer and appends them to the caller's collection; any failure,
	 * including a parse error, is swallowed and leaves the collection unchanged.
	 */
	private void generateCRL(byte[] buf, Collection<CRL> certs) {
		try {
			if (cf == null) {
				cf = CertificateFactory.getInstance("X.509");
			}

			InputStream in = new ByteArrayInputStream(buf);
			Collection col = cf.generateCRLs(in);
			certs.addAll(col);
		} catch (Throwable t) {
		}
	}

	/**
	 * Same pattern for certificates: every certificate in the buffer is added, or nothing is added
	 * if parsing throws.
	 */
	private void generateCertificate(byte[] buf, Collection<Certificate> certs) {
		try {
			if (cf == null) {
				cf = CertificateFactory.getInstance("X.509");
			}

			InputStream in = new ByteArrayInputStream(buf);
			Collection col = cf.generateCertificates(in);
			certs.addAll(col);
		} catch (Throwable t) {
		}
	}

	/**
	 * Resolves a path under the .avpki folder of the user's home directory; for example, "CA/crls"
	 * gives <user.home>/.avpki/CA/crls.
	 */
	static File getAvPKIDir(String name) {
		String userHome = System.getProperty("user.home");
		File avpki = new File(userHome, ".avpki");
		return new File(avpki, name);
	}

	/**
	 * Gets default certificate revocation list refresh time: 20 minutes.
	 * @return default certificate revocation list refresh time in milliseconds
	 */
	private long getDefaultRefreshTime() {
		return 20 * 60 * 1000;
	}

	private native boolean importMSCRL(byte[] buf);

	/**
	 * Binds the certificate and CRL directory entries and, when import parameters are given,
	 * installs a file-backed importer that works on crlsDir.
	 */
	private void loadDirectory(AvCaCertStoreImportParams importParams, long refreshTime) throws IOException, CertificateException {
		certsDir = new X509CertDirEntry(getAvPKIDir("CA/certs"), false);
		crlsDir = new X509CRLDirEntry(getAvPKIDir("CA/crls"), true, refreshTime);

		if (importParams != null) {
			importParams.setImpl(new CertStoreImport() {

				public CertStoreEntryHandle<X509CRL> createCRLHandle(X509CRL crl) throws CertStoreException {
					try {
						// The file name is the hex SHA-1 digest of the issuer's DER-encoded name
						// plus ".crl", so every CRL from one issuer maps to the same file name.
						byte[] issuerDer = crl.getIssuerX500Principal().getEncoded();
						String nam = ByteArrayUtil.toHexString(MessageDigest.getInstance("SHA1").digest(issuerDer));

						return new FileCertStoreEntryHandle(crl, nam + ".crl");
					} catch (Exception ex) {
						throw new CertStoreException(ex.getMessage(), ex);
					}
				}

				public boolean importCRL(CertStoreEntryHandle<X509CRL> handle) throws CertStoreException {
					try {
						// Only handles made by this importer's createCRLHandle or findOldCRL work
						// here; any other handle type fails the cast, which surfaces as
						// CertStoreException.
						FileCertStoreEntryHandle hnd = (FileCertStoreEntryHandle) handle;
						crlsDir.updateCRL(hnd.get(), hnd.fileName);

						return true;
					} catch (Exception ex) {
						throw new CertStoreException(ex.getMessage(), ex);
					}
				}

				public CertStoreEntryHandle<X509CRL> findOldCRL(X509CRL crl) throws CertStoreException {
					try {
						X509CRLEntry enr = crlsDir.findEntry(crl);
						if (enr != null) {
							// Keeps the existing file's name, so a later importCRL with this
							// handle passes that same name to updateCRL.
							return new FileCertStoreEntryHandle(enr.getCRL(), enr.getFile().getName());
						}
						return null;
					} catch (Exception ex) {
						throw new CertStoreException(ex.getMessage(), ex);
					}
				}
			});
		}
	}

	private native void loadMSCRLs(Set<X509CRL> certs);

	private native void loadMSCertificates(Set<X509Certificate> certs);

	/**
	 * The JNI library has to be loaded before any native method of this class runs, so it is
	 * loaded here before the importer is installed.
	 */
	private void loadWindows(AvCaCertStoreImportParams importParams, NativeLibraryLoader lib) throws IOException {
		lib.loadLibrary("AvUniversalJNI");

		if (importParams != null) {
			importParams.setImpl(new CertStoreImport() {

				public CertStoreEntryHandle<X509CRL> createCRLHandle(X509CRL crl) {
					return new WindowsCertStoreItemHolder(crl);
				}

				public boolean importCRL(CertStoreEntryHandle<X509CRL> hnd) throws CertStoreException {
					try {
						// Sends the CRL's DER encoding to the native store and returns the native
						// success flag.
						return importMSCRL(hnd.get().getEncoded());
					} catch (CRLException ex) {
						throw new CertStoreException(ex.getMessage(), ex);
					}
				}

				public CertStoreEntryHandle<X509CRL> findOldCRL(X509CRL crl) throws CertStoreException {
					// Looks for an earlier CRL by issuer only; when several match, which one comes
					// back depends on HashSet iteration order.
					X509CRLSelector selector = new X509CRLSelector();
					selector.addIssuer(crl.getIssuerX500Principal());
					Collection<? extends CRL> lst = engineGetCRLs(selector);
					for (CRL item : lst) {
						if (item instanceof X509CRL) {
							return createCRLHandle((X509CRL) item);
						}
					}

					return null;
				}
			});
		}
	}

	/**
	 * Windows queries rebuild the set from the native store on every call; the directory path
	 * delegates to crlsDir and wraps its checked exceptions as CertStoreException.
	 */
	public Collection<? extends CRL> engineGetCRLs(CRLSelector selector) throws CertStoreException {
		if (win) {
			Set<X509CRL> certs = new HashSet<X509CRL>();
			loadMSCRLs(certs);

			// A null selector returns every CRL; otherwise non-matching entries are removed in
			// place through the iterator, which avoids ConcurrentModificationException.
			if (selector != null) {
				Iterator<X509CRL> itr = certs.iterator();
				for (; itr.hasNext();) {
					X509CRL cert = itr.next();
					if (!selector.match(cert)) {
						itr.remove();
					}
				}
			}

			return certs;
		} else {
			Set<CRL> certs = new HashSet<CRL>();
			try {
				certs.addAll(crlsDir.getCRLs(selector));
			} catch (IOException ex) {
				throw new CertStoreException(ex.getMessage(), ex);
			} catch (CertificateException ex) {
				throw new CertStoreException(ex.getMessage(), ex);
			} catch (CRLException ex) {
				throw new CertStoreException(ex.getMessage(), ex);
			}

			return certs;
		}
	}

	/**
	 * Mirrors engineGetCRLs for certificates, using certsDir on non-Windows hosts.
	 */
	public Collection<? extends Certificate> engineGetCertificates(CertSelector selector) throws CertStoreException {
		if (win) {
			Set<X509Certificate> certs = new HashSet<X509Certificate>();
			loadMSCertificates(certs);

			if (selector != null) {
				Iterator<X509Certificate> itr = certs.iterator();
				for (; itr.hasNext();) {
					X509Certificate cert = itr.next();
					if (!selector.match(cert)) {
						itr.remove();
					}
				}
			}

			return certs;
		} else {
			Set<Certificate> certs = new HashSet<Certificate>();
			try {
				certs.addAll(certsDir.getCertificates(selector));
			} catch (CertificateException ex) {
				throw new CertStoreException(ex.getMessage(), ex);
			} catch (IOException ex) {
				throw new CertStoreException(ex.getMessage(), ex);
			}

			return certs;
		}
	}

	/**
	 * Pairs a CRL with the file name it is stored or will be stored under; the importer reads
	 * fileName directly.
	 */
	private static final class FileCertStoreEntryHandle implements CertStoreEntryHandle<X509CRL> {

		private String fileName;
		private X509CRL item;

		public FileCertStoreEntryHandle(X509CRL crl, String fileName) {
			this.item = crl;
			this.fileName = fileName;
		}

		public X509CRL get() {
			return item;
		}

		public void set(X509CRL crl) {
			item = crl;
		}
	}

	/**
	 * Asks the CRL directory entry to stop its thread; the finally block makes sure the superclass
	 * finalizer still runs if that call throws.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			crlsDir.stopThread();
		} finally {
			super.finalize();
		}
	}

	/**
	 * Windows handle that holds only the CRL, since the native import takes just its encoded
	 * bytes.
	 */
	private static final class WindowsCertStoreItemHolder implements CertStoreEntryHandle<X509CRL> {

		private X509CRL item;

		WindowsCertStoreItemHolder(X509CRL item) {
			this.item = item;
		}

		public X509CRL get() {
			return item;
		}

		public void set(X509CRL item) {
			this.item = item;
		}
	}
}
