/*
 * Holds one CRL parsed from one file and can re-read it when the file's timestamp changes. Static
 * helpers read a CRL from a file and write one in its encoded form.
 */
package by.peltelin.crypto.conscrypt.x509;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;

public class X509CRLEntry extends FileEntry {

	private X509CRL crl;

	private boolean reloadModifiedCRL;

	public X509CRLEntry(File file, boolean reloadModifiedCRL) throws IOException, CRLException, CertificateException {
		super(file, true);
		load(null);
		this.reloadModifiedCRL = reloadModifiedCRL;
	}

	X509CRLEntry(File file, boolean reloadModifiedCRL, X509CRL crl) throws IOException, CRLException, CertificateException {
		super(file, true);
		load(crl);
		this.reloadModifiedCRL = reloadModifiedCRL;
	}

	private void load(X509CRL crl) throws IOException, CRLException, CertificateException {
		if (!isFileExists()) {
			this.crl = null;
			return;
		}

		// A supplied CRL is used as is, which skips parsing. A path that is not a regular file
		// gives a null CRL instead of an error.
		this.crl = (crl != null) ? crl : loadCRL(file);
	}

	public static X509CRL loadCRL(File file) throws IOException, CRLException, CertificateException {
		CertificateFactory cf = CertificateFactory.getInstance("X.509");

		InputStream is = null;
		try {
			is = new FileInputStream(file);

			// The standard X.509 factory parses the stream, and the stream is closed even when
			// parsing throws CRLException.
			return (X509CRL) cf.generateCRL(is);
		} finally {
			if (is != null) {
				is.close();
			}
		}
	}

	public static void saveCRL(File file, X509CRL crl) throws IOException, CRLException {
		OutputStream os = null;
		try {
			os = new FileOutputStream(file);
			os.write(crl.getEncoded());
		} finally {
			if (os != null) {
				os.close();
			}
		}
	}

	public X509CRL getCRL() throws IOException, CRLException, CertificateException {
		// With reload off, the CRL parsed at construction is returned even after the file changes.
		// With reload on, isModified also advances the stored timestamp, so the file is parsed
		// once per change.
		if (reloadModifiedCRL) {
			if (isModified()) {
				load(null);
			}
		}
		return crl;
	}
}
