/*
 * Keeps an in-memory list of CRL entries, one per directory member, and refreshes it from a daemon
 * thread that polls the directory timestamp every refreshTime milliseconds. Construction loads the
 * list once, printing rather than throwing load errors, then starts the thread; stopThread
 * interrupts it. Readers take the list reference under lock. loadLock keeps a full reload and
 * updateCRL's write-and-add from running at the same time.
 */
package by.peltelin.crypto.conscrypt.x509;

import java.io.File;
import java.io.IOException;
import java.security.cert.CRLException;
import java.security.cert.CRLSelector;
import java.security.cert.CertificateException;
import java.security.cert.X509CRL;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class X509CRLDirEntry extends FileEntry {
	private List<X509CRLEntry> entries;
	private Lock lock;
	private Thread t = null;
	LoadRunner runner;
	private Lock loadLock;

	/**
	 * Pause in milliseconds between the background thread's polls.
	 */
	long refreshTime;

	public X509CRLDirEntry(File file, long refreshTime) {
		super(file, true);
		this.refreshTime = refreshTime;
		initLoadThread();
	}

	public X509CRLDirEntry(File file, boolean shouldExist, long refreshTime) {
		super(file, shouldExist);
		this.refreshTime = refreshTime;
		initLoadThread();
	}

	public X509CRLDirEntry(String path, long refreshTime) {
		super(path, true);
		this.refreshTime = refreshTime;
		initLoadThread();
	}

	/**
	 * Returns the shared list itself under lock, not a copy, so entries that updateCRL adds later
	 * appear in a list a caller already holds.
	 */
	private synchronized List<X509CRLEntry> getEntries() {
		try {
			lock.lock();
			return entries;
		} finally {
			lock.unlock();
		}
	}

	private void initLoadThread() {
		lock = new ReentrantLock();
		loadLock = new ReentrantLock();
		try {
			// The first load passes true, so entries built now re-read their CRL when their file
			// changes. Entries built by later reloads from the thread get false.
			load(true);
		} catch (CertificateException | CRLException | IOException e) {
			e.printStackTrace();
		}

		runner = new LoadRunner(refreshTime);
		t = new Thread(runner);
		t.setDaemon(true);
		t.setName("CRLLoaderRunnerThread");
		t.start();
	}

	private void load(boolean init)
			throws IOException, CRLException, CertificateException {
		// A missing directory that is not required yields an immutable empty list instead of an
		// error.
		if (!isDirectoryExists()) {
			if (isShouldExist()) {
				throw new IOException("File " + file
						+ " does not exist or is not a directory.");
			} else {
				try {
					lock.lock();
					entries = Collections.emptyList();
				} finally {
					lock.unlock();
				}
				return;
			}
		}

		// The new list is filled completely before it replaces the field, so readers see the old
		// list or the new one, never a partial one. A parse failure in any file throws here and
		// keeps the previous list.
		List<X509CRLEntry> entries = new LinkedList<X509CRLEntry>();
		try {
			loadLock.lock();

			// Subdirectories also become entries; their CRL is null, and the getters skip null
			// CRLs.
			for (File crlFile : file.listFiles()) {
				entries.add(new X509CRLEntry(crlFile, init));
			}

			try {
				lock.lock();
				this.entries = entries;
			} finally {
				lock.unlock();
			}
		} finally {
			loadLock.unlock();
		}
	}

	public X509CRLEntry findEntry(X509CRL crl)
			throws IOException, CRLException, CertificateException {
		for (X509CRLEntry entry : getEntries()) {
			X509CRL entryCrl = entry.getCRL();
			// Matches on the issuer DN string only and returns the first match in list order, or
			// null when nothing matches.
			if (entryCrl != null && entryCrl.getIssuerDN().toString()
					.equals(crl.getIssuerDN().toString())) {
				return entry;
			}
		}

		return null;
	}

	public List<X509CRL> getCRLs()
			throws IOException, CRLException, CertificateException {
		List<X509CRL> crls = new LinkedList<X509CRL>();
		for (X509CRLEntry entry : getEntries()) {
			X509CRL crl = entry.getCRL();
			if (crl != null) {
				crls.add(crl);
			}
		}
		return crls;
	}

	public List<X509CRL> getCRLs(CRLSelector selector)
			throws IOException, CRLException, CertificateException {
		if (selector == null) {
			return getCRLs();
		}

		List<X509CRL> crls = new LinkedList<X509CRL>();
		for (X509CRLEntry entry : getEntries()) {
			X509CRL crl = entry.getCRL();
			if (crl != null) {
				if (selector.match(crl)) {
					crls.add(crl);
				}
			}
		}
		return crls;
	}

	public void stopThread() {
		if (t != null && runner != null) {
			t.interrupt();
		}
	}

	public void updateCRL(X509CRL crl, String crlFileName)
			throws IOException, CRLException, CertificateException {
		// The name is resolved inside the watched directory. An existing entry for that path is
		// kept as it is, and whether it re-reads the new content depends on its own reload flag.
		File crlFile = new File(file, crlFileName);

		List<X509CRLEntry> entries = getEntries();

		X509CRLEntry crlEntry = null;
		for (X509CRLEntry entry : entries) {
			if (entry.getFile().equals(crlFile)) {
				crlEntry = entry;
				break;
			}
		}

		try {
			loadLock.lock();

			// The write happens under loadLock, so a concurrent reload cannot list the directory
			// halfway through.
			X509CRLEntry.saveCRL(crlFile, crl);

			if (crlEntry == null) {
				// The new entry is given the CRL directly and reload off, so the file just written
				// is not parsed again.
				entries.add(new X509CRLEntry(crlFile, false, crl));
			}

			try {
				lock.lock();
				this.entries = entries;
			} finally {
				lock.unlock();
			}
		} finally {
			loadLock.unlock();
		}
	}

	/**
	 * Loops until interrupted. It reloads the whole list only when the directory's own timestamp
	 * changes, not when the timestamps of the files inside it change.
	 */
	class LoadRunner implements Runnable {

		long msPause;

		LoadRunner(long msPause) {
			this.msPause = msPause;
		}

		@Override
		public void run() {

			while (!Thread.currentThread().isInterrupted()) {

				boolean isModify = isModified();

				if (isModify) {
					try {
						// A failed reload is printed and the previous list stays, so one bad file
						// does not stop the loop.
						load(false);
					} catch (CertificateException | CRLException
							| IOException e) {
						e.printStackTrace();
					}
				}

				try {
					Thread.sleep(msPause);
				} catch (InterruptedException e) {
					e.printStackTrace();
					// sleep clears the flag; restore it so the loop ends
					Thread.currentThread().interrupt();
				}
			}

		}

	}
}
