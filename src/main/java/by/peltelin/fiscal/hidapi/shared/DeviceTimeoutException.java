/*
 * A subclass of IOException, so a catch of IOException around HidDevice.read also takes timeouts
 * unless this type is caught first.
 */
package by.peltelin.fiscal.hidapi.shared;

import java.io.IOException;

/**
 * Indicates that the last read timed out.
 */
public class DeviceTimeoutException extends IOException {
	private static final long serialVersionUID = 8296655831763003530L;

	public DeviceTimeoutException() {
		super();
	}

	public DeviceTimeoutException(String message) {
		super(message);
	}

	public DeviceTimeoutException(String message, Throwable cause) {
		super(message, cause);
	}

	public DeviceTimeoutException(Throwable cause) {
		super(cause);
	}
}
