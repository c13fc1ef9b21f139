/*
 * Fingerprint reader backed by the service: the constructor fetches the binder for the inherited
 * mType through the DeviceManager and keeps both the manager and the AIDL interface.
 */
package app.device;

import app.aidl.IFingerprintDevice;
import app.fingerprint.FingerprintReader;

public class FingerprintDevice extends FingerprintReader {
	private String tag = "CPos" + FingerprintDevice.class.getSimpleName();
	private DeviceManager manager = null;
	private IFingerprintDevice device = null;

	public FingerprintDevice(DeviceManager manager) {
		this.manager = manager;
		device = IFingerprintDevice.Stub.asInterface(this.manager.getDeviceBinder(mType));
	}
}
