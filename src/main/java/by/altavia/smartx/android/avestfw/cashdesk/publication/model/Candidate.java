/*
 * Identifies a device for an update lookup by serial number and current Version; both are checked
 * non-null before any field is set.
 */
package by.altavia.smartx.android.avestfw.cashdesk.publication.model;

import java.util.Objects;

public class Candidate {
	private final String serialNumber;
	private final Version version;

	public Candidate(String serialNumber, Version version) {
		Objects.requireNonNull(serialNumber, "serialNumber");
		Objects.requireNonNull(version, "version");
		this.serialNumber = serialNumber;
		this.version = version;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public Version getVersion() {
		return version;
	}
}
