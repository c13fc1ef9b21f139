/*
 * A checked exception that is not an IOException, so HidDevice.write and read declare it
 * separately and callers must catch it in its own clause.
 */
package by.peltelin.fiscal.hidapi.shared;

/**
 * Indicates that the device was not connected.
 */
public class DeviceNotConnectedException extends Exception {
	private static final long serialVersionUID = 7881127815216732218L;

	public DeviceNotConnectedException() {
		super();
	}

	public DeviceNotConnectedException(String message) {
		super(message);
	}

	public DeviceNotConnectedException(String message, Throwable cause) {
		super(message, cause);
	}

	public DeviceNotConnectedException(Throwable cause) {
		super(cause);
	}
}
