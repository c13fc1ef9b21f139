/*
 * ID card reader whose constructor fetches the service binder for the inherited mType and wraps it
 * in the AIDL interface. The single-thread executor, the main-looper Handler and lastStatus of -1
 * are declared below the constructor but are initialized before its body runs.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;

import app.aidl.IIdCardDevice;
import app.card.IdCardReader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IdCardDevice extends IdCardReader {
	private String tag = "CPos" + IdCardDevice.class.getSimpleName();
	private DeviceManager manager = null;
	private IIdCardDevice device = null;

	public IdCardDevice(DeviceManager manager) {
		this.manager = manager;
		device = IIdCardDevice.Stub.asInterface(this.manager.getDeviceBinder(mType));
	}

	ExecutorService executor = Executors.newFixedThreadPool(1);
	private Handler handler = new Handler(Looper.getMainLooper());
	private int lastStatus = -1;
}
