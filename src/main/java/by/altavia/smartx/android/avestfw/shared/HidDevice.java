/*
 * Abstract HID device contract extending the hidapi library's device type, adding its descriptor,
 * a timeout setting and raw packet read, write and close; U2FCommunicator drives it one packet per
 * call.
 */
package by.altavia.smartx.android.avestfw.shared;

import java.io.IOException;

public abstract class HidDevice extends by.peltelin.fiscal.hidapi.shared.HidDevice {
	public abstract HidDeviceInfo getHidDeviceInfo();

	public abstract int getTimeout();
	public abstract void setTimeout(int timeout);
	public abstract int write(byte[] data) throws DeviceNotConnectedException, IOException;
	public abstract byte[] read() throws DeviceNotConnectedException, IOException;
	public abstract void close();
}
