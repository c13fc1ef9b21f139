/*
 * Finds fiscal tokens among HID devices and opens them. A TokenBackend wraps the backend from the
 * factory and keeps only devices whose vendor and product ids match the two constants. Listing
 * opens each matching device briefly to read its attributes and returns a TokenInfoHolder for each
 * device that answered. Opening takes such a holder, opens its device again and hands it to a
 * DefaultFiscalSoftwareToken.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl;

import by.altavia.smartx.android.avestfw.shared.Backend;
import by.altavia.smartx.android.avestfw.shared.BackendFactory;
import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.altavia.smartx.android.avestfw.shared.HidDevice;
import by.altavia.smartx.android.avestfw.shared.HidDeviceInfo;
import by.peltelin.fiscal.hidapi.token.FiscalTokenException;
import by.peltelin.fiscal.hidapi.token.HidFiscalToken;
import by.peltelin.fiscal.hidapi.token.param.DeviceAttributes;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalSoftwareToken;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalTokenManager;
import by.peltelin.softwarecashdesk.fiscaltoken.TokenDeviceInfo;
import by.peltelin.softwarecashdesk.fiscaltoken.UnsupportedTokenTypeException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class DefaultTokenManager implements FiscalTokenManager {

	final Backend backend;

	/**
	 * Vendor and product ids that a device must match to pass TokenBackend.enumerateDevices.
	 */
	private final static short VENDOR_ID = (short) 0x28a1;
	private final static short PRODUCT_ID = (short) 0x0a01;

	public DefaultTokenManager(BackendFactory factory) {
		// The factory's backend is created once here and filtered for the whole life of the
		// manager.
		this.backend = new TokenBackend(VENDOR_ID, PRODUCT_ID, factory.createBackend());
	}

	/**
	 * Values read from the token itself, as opposed to the strings taken from the HID descriptor.
	 */
	private final class TokenAttributes {

		final String version;
		final String label;
		final int pinCodeLength;
		final int pukCodeLength;

		public TokenAttributes(String version, String label, int pinCodeLength, int pukCodeLength) {
			this.version = version;
			this.label = label;
			this.pinCodeLength = pinCodeLength;
			this.pukCodeLength = pukCodeLength;
		}
	}

	/**
	 * Opens the device, reads its attributes through HidFiscalToken, then closes the token and
	 * then the device; close errors are swallowed so they neither hide the result nor replace an
	 * exception from reading.
	 */
	private TokenAttributes readTokenAttributes(HidDeviceInfo deviceInfo)
			throws DeviceNotConnectedException, FiscalTokenException, IOException {

		HidDevice hidDevice = backend.openDevice(deviceInfo);

		try {

			HidFiscalToken token = new HidFiscalToken(hidDevice);

			try {

				DeviceAttributes da = token.getAttributes();

				String version = da.getVersion();
				int pinCodeMaxLength = da.getPinCodeLen();
				int pukCodeMaxLength = da.getPukCodeLen();

				// When the token gives no label, one is built from the HID serial number; for
				// example, serial "123" gives "TOKEN_123".
				String deviceLabel = da.getLabel() != null ? da.getLabel() : "TOKEN_" + deviceInfo.getSerialNumberString();

				return new TokenAttributes(version, deviceLabel, pinCodeMaxLength, pukCodeMaxLength);

			} finally {
				try {
					token.close();
				} catch (Exception e) {
				}
			}

		} finally {
			try {
				hidDevice.close();
			} catch (Exception e) {
			}
		}
	}

	@Override
	public Iterable<TokenDeviceInfo> getDeviceInfoList() {
		List<TokenDeviceInfo> res = new ArrayList<>();
		// Any device that fails to open or answer is left out silently, so an empty list can mean
		// either that no device matched or that none could be read.
		for (HidDeviceInfo hidDeviceInfo : this.backend.enumerateDevices()) {
			try {
				TokenAttributes attributes = readTokenAttributes(hidDeviceInfo);
				res.add(new TokenInfoHolder(hidDeviceInfo, attributes));
			} catch (Exception ignore) {
			}
		}
		return res;
	}

	@Override
	public FiscalSoftwareToken openFiscalToken(TokenDeviceInfo deviceInfo)
			throws DeviceNotConnectedException, FiscalTokenException, UnsupportedTokenTypeException, IOException {
		// Only a holder carries the HidDeviceInfo needed to reopen the device.
		if (!(deviceInfo instanceof TokenInfoHolder)) {
			throw new UnsupportedTokenTypeException("Unsupported device");
		}
		// The device opened here is not closed by this method; it goes to the returned token.
		HidDevice hidDevice = this.backend.openDevice(((TokenInfoHolder) deviceInfo).hidDeviceInfo);
		return new DefaultFiscalSoftwareToken(hidDevice, deviceInfo);
	}

	/**
	 * Filters enumeration by vendor and product id, while openDevice forwards any info to the
	 * delegate without that check.
	 */
	private final class TokenBackend extends Backend {

		final int vendorId;
		final int productId;
		final Backend delegate;

		public TokenBackend(int vendorId, int productId, Backend delegate) {
			this.vendorId = vendorId;
			this.productId = productId;
			this.delegate = delegate;
		}

		@Override
		public List<HidDeviceInfo> enumerateDevices() {
			List<HidDeviceInfo> result = new ArrayList<>();
			List<HidDeviceInfo> devices = this.delegate.enumerateDevices();
			for (HidDeviceInfo device : devices) {
				if (isToken(device)) {
					result.add(device);
				}
			}
			return result;
		}

		final boolean isToken(HidDeviceInfo deviceInfo) {
			return this.vendorId == deviceInfo.getVendorId() && this.productId == deviceInfo.getProductId();
		}

		@Override
		public HidDevice openDevice(HidDeviceInfo deviceInfo) throws IOException {
			return this.delegate.openDevice(deviceInfo);
		}
	}

	/**
	 * Snapshot of one token, fixed at listing time, combining descriptor strings from the HID info
	 * with values read from the token.
	 */
	final class TokenInfoHolder implements TokenDeviceInfo {

		final HidDeviceInfo hidDeviceInfo;
		final String deviceLabel;
		final String deviceName;
		final String manufacturerName;
		final String serialNumber;
		final String version;
		final int pinCodeLength;
		final int pukCodeLength;

		TokenInfoHolder(HidDeviceInfo hidDeviceInfo, TokenAttributes attributes) {
			this.hidDeviceInfo = hidDeviceInfo;
			this.deviceLabel = attributes.label;
			this.deviceName = hidDeviceInfo.getProductString();
			this.manufacturerName = hidDeviceInfo.getManufacturerString();
			this.serialNumber = hidDeviceInfo.getSerialNumberString();
			this.version = attributes.version;
			this.pinCodeLength = attributes.pinCodeLength;
			this.pukCodeLength = attributes.pukCodeLength;
		}

		@Override
		public String getDeviceLabel() {
			return this.deviceLabel;
		}

		@Override
		public String getDeviceName() {
			return this.deviceName;
		}

		@Override
		public String getManufacturerName() {
			return this.manufacturerName;
		}

		@Override
		public int getPinCodeLength() {
			return this.pinCodeLength;
		}

		@Override
		public int getPukCodeLength() {
			return this.pukCodeLength;
		}

		@Override
		public String getSerialNumber() {
			return this.serialNumber;
		}

		@Override
		public String getType() {
			// Every token found through this manager reports the type "usb".
			return "usb";
		}

		@Override
		public String getVersion() {
			return this.version;
		}
	}
}
