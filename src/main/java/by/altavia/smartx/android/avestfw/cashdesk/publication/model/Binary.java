/*
 * Pairs firmware bytes with their MetaData, both required non-null. The array is kept and returned
 * by reference, and size() is its length, which nothing checks against MetaData.getSize().
 */
package by.altavia.smartx.android.avestfw.cashdesk.publication.model;

import java.util.Objects;

public class Binary {
	private final MetaData version;
	private final byte[] data;

	public Binary(MetaData version, byte[] data) {
		Objects.requireNonNull(version, "version must not be null");
		this.version = version;
		Objects.requireNonNull(data, "data must not be null");
		this.data = data;
	}

	public byte[] getData() {
		return data;
	}

	public MetaData getVersion() {
		return version;
	}

	/**
	 *
	 * @return binary data payload size
	 * @see #getData
	 */
	public int size() {
		return data.length;
	}
}
