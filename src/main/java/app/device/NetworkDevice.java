/*
 * Wraps the service binder for type 11, passed as a literal rather than mType, in the network AIDL
 * interface.
 */
package app.device;

import app.aidl.INetDevice;
import app.net.Network;

public class NetworkDevice extends Network {
	private String tag = "CPos" + NetworkDevice.class.getSimpleName();
	private DeviceManager manager = null;
	private INetDevice device;

	public NetworkDevice(DeviceManager manager) {
		this.manager = manager;
		device = INetDevice.Stub.asInterface(this.manager.getDeviceBinder(11));
	}
}
