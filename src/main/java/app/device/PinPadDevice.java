/*
 * PIN pad wrapper whose binder is fetched with the type id passed in, so DeviceManager can build
 * separate instances for types 5 and 23. It also creates a Handler on the main looper.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;

import app.aidl.IPinPadDevice;
import app.base2.AbstractCommand;

public class PinPadDevice extends AbstractCommand {
	private String tag = "CPos" + PinPadDevice.class.getSimpleName();
	private DeviceManager manager = null;
	private IPinPadDevice device;
	private Handler mHandler = new Handler(Looper.getMainLooper());

	public PinPadDevice(DeviceManager manager, int type) {
		this.manager = manager;
		device  = IPinPadDevice.Stub.asInterface(this.manager.getDeviceBinder(type));
	}
}
