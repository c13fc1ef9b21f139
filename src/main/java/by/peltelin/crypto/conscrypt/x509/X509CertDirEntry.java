/*
 * Loads every directory member as a certificate entry and rebuilds that list lazily, when
 * getEntries is called and the directory timestamp has changed. The getCertificates variants skip
 * entries whose certificate is null and can filter by a CertSelector. Each entry still checks its
 * own file timestamp when its certificate is read.
 */
package by.peltelin.crypto.conscrypt.x509;

import java.io.File;
import java.io.IOException;
import java.security.cert.CertSelector;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class X509CertDirEntry extends FileEntry {

	private List<X509CertEntry> entries;

	public X509CertDirEntry(File file) throws IOException, CertificateException {
		this(file, true);
	}

	public X509CertDirEntry(File file, boolean shouldExist) throws IOException, CertificateException {
		super(file, shouldExist);
		load();
	}

	public X509CertDirEntry(String path) throws IOException, CertificateException {
		super(path, true);
		load();
	}

	private void load() throws IOException, CertificateException {
		// A missing directory throws when it is required and otherwise gives an immutable empty
		// list. A parse failure in any file aborts the whole load.
		if (!isDirectoryExists()) {
			if (isShouldExist()) {
				throw new IOException("File " + file
						+ " does not exist or is not a directory.");
			} else {
				entries = Collections.emptyList();
				return;
			}
		}

		File[] certFiles = file.listFiles();

		List<X509CertEntry> entries = new LinkedList<X509CertEntry>();

		for (File certFile : certFiles) {
			entries.add(new X509CertEntry(certFile));
		}

		// Assigned only after every file has parsed, so a failed reload keeps the previous list.
		this.entries = entries;
	}

	public List<X509Certificate> getCertificates()
			throws IOException, CertificateException {
		List<X509Certificate> certificates = new LinkedList<X509Certificate>();
		for (X509CertEntry entry : getEntries()) {
			X509Certificate cert = entry.getCertificate();
			if (cert != null) {
				certificates.add(cert);
			}
		}
		return certificates;
	}

	public List<X509Certificate> getCertificates(CertSelector selector)
			throws IOException, CertificateException {
		// A null selector means no filtering: every non-null certificate is returned.
		if (selector == null) {
			return getCertificates();
		}

		List<X509Certificate> certificates = new LinkedList<X509Certificate>();
		for (X509CertEntry entry : getEntries()) {
			X509Certificate cert = entry.getCertificate();
			if (cert != null) {
				if (selector.match(cert)) {
					certificates.add(cert);
				}
			}
		}
		return certificates;
	}

	/**
	 * Synchronized so that two callers cannot rebuild the list at once. The directory timestamp is
	 * checked on every call.
	 */
	public synchronized List<X509CertEntry> getEntries()
			throws IOException, CertificateException {
		if (isModified()) {
			load();
		}
		return entries;
	}
}
