package by.peltelin.fiscal.hidapi.shared;

import by.altavia.smartx.android.avestfw.shared.HidDeviceInfo;

import java.io.IOException;

public abstract class HidDevice {

	public abstract HidDeviceInfo getHidDeviceInfo();

	public abstract int getTimeout();

	/**
	 * This is the timeout that read() uses.
	 */
	public abstract void setTimeout(int timeout);

	/**
	 * @return Number of bytes really sent.
	 */
	public abstract int write(byte[] data) throws DeviceNotConnectedException, IOException;

	/**
	 * Reads data with preset timeout.
	 * 
	 * @return Data.
	 */
	public abstract byte[] read() throws DeviceNotConnectedException, IOException;

	/**
	 * Both write and read also list the checked DeviceNotConnectedException.
	 */
	public abstract void close();

}
