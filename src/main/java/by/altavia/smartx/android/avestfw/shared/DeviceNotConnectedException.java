/*
 * Subclass of the hidapi library's exception of the same name, so handlers catching the library
 * type also catch this one; each constructor passes its arguments straight to the parent.
 */
package by.altavia.smartx.android.avestfw.shared;

public class DeviceNotConnectedException extends by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException {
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
