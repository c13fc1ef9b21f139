/*
 * Wraps the service's serial port binder for the inherited mType in its AIDL interface.
 */
package app.device;

import app.aidl.ISerialDevice;
import app.serial.SerialPort;

public class SerialDevice extends SerialPort {
	private ISerialDevice device;
	public SerialDevice(DeviceManager manager){
		super();
		device = ISerialDevice.Stub.asInterface(manager.getDeviceBinder(mType));
	}
}
