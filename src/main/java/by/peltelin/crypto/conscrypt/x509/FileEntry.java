/*
 * Tracks one file or directory and its last-modified time so subclasses can poll it for changes.
 * The time is read at construction only when the path is expected to exist; otherwise it starts at
 * zero.
 */
package by.peltelin.crypto.conscrypt.x509;

import java.io.File;

abstract class FileEntry {
	protected File file;
	protected boolean shouldExist;
	protected long lastModified;

	public FileEntry(File file, boolean shouldExist) {
		this.file = file;
		this.shouldExist = shouldExist;
		if (shouldExist) {
			lastModified = file.lastModified();
		}
	}

	public FileEntry(String fileName, boolean shouldExist) {
		this(new File(fileName), shouldExist);
	}

	public File getFile() {
		return file;
	}

	public boolean isDirectoryExists() {
		return file.exists() && file.isDirectory();
	}

	public boolean isFileExists() {
		return file.exists() && file.isFile();
	}

	/**
	 * Returns true once per timestamp change and stores the new value, so a repeat call with no
	 * further change returns false. A missing path that is not required never counts as modified.
	 */
	public boolean isModified() {
		if (!file.exists() && !shouldExist) {
			return false;
		}

		long dirTime = file.lastModified();
		if (lastModified != dirTime) {
			lastModified = dirTime;
			return true;
		} else {
			return false;
		}
	}

	public boolean isShouldExist() {
		return shouldExist;
	}
}
