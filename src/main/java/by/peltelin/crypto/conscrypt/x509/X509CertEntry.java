/*
 * Wraps one certificate file. The file is parsed at construction and again whenever a read sees
 * its timestamp change, and a path that is not a regular file yields a null certificate.
 */
package by.peltelin.crypto.conscrypt.x509;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class X509CertEntry extends FileEntry {
	private X509Certificate cert;

	public X509CertEntry(File file) throws IOException, CertificateException {
		super(file, true);
		load();
	}

	private void load() throws IOException, CertificateException {
		if (!isFileExists()) {
			cert = null;
			return;
		}

		cert = loadCertificate(file);
	}

	/**
	 * Reads only the first certificate in the file with the standard X.509 factory. The stream is
	 * closed even when parsing throws.
	 */
	public static X509Certificate loadCertificate(File file) throws IOException, CertificateException {
		CertificateFactory cf = CertificateFactory.getInstance("X.509");
		
		InputStream is = null;
		try {
			is = new FileInputStream(file);
			X509Certificate cert = (X509Certificate) cf
					.generateCertificate(is);
			return cert;
		} finally {
			if (is != null) {
				is.close();
			}
		}
	}

	public X509Certificate getCertificate()
			throws IOException, CertificateException {
		if (isModified()) {
			load();
		}
		return cert;
	}
}
