/*
 * Wraps the service's LED binder for the inherited mType in its AIDL interface.
 */
package app.device;

import app.aidl.ILedDevice;
import app.led.Led;

public class LedDevice extends Led {
	private ILedDevice device;
	public LedDevice(DeviceManager manager){
		device = ILedDevice.Stub.asInterface(manager.getDeviceBinder(mType));
	}
}
