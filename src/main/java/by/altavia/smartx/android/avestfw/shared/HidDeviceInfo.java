/*
 * Read-only descriptor of a HID device: fields are protected with no setters, so only subclasses
 * or same-package code fill them in, and the getters return them unchanged.
 */
package by.altavia.smartx.android.avestfw.shared;

public class HidDeviceInfo {
	protected String deviceId;

	protected String path;

	/**
	 * Vendor, product, release and usage-page IDs are signed shorts, so values above 0x7FFF read
	 * back negative; mask with 0xFFFF to get the unsigned value.
	 */
	protected short vendorId;

	protected short productId;

	protected String productString;

	protected short releaseNumber;

	protected String manufactureString;

	protected String serialNumberString;

	protected short usagePage;

	public String getDeviceId() {
		return deviceId;
	}

	public String getManufacturerString() {
		return manufactureString;
	}

	public String getPath() {
		return path;
	}

	public short getProductId() {
		return productId;
	}

	public String getProductString() {
		return productString;
	}

	public short getReleaseNumber() {
		return releaseNumber;
	}

	public String getSerialNumberString() {
		return serialNumberString;
	}

	public short getUsagePage() {
		return usagePage;
	}

	public short getVendorId() {
		return vendorId;
	}
}
