/*
 * Checked exception for device timeouts; because it extends IOException, any handler or throws
 * clause for IOException, such as those on HidDevice read and write, also covers it, and each
 * constructor only forwards to IOException.
 */
package by.altavia.smartx.android.avestfw.shared;

import java.io.IOException;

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
