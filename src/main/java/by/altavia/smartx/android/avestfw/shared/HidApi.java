/*
 * Wraps one Backend built by a factory and sends device listing and device opening through it
 * under a single lock. Both operations fail with IllegalStateException when the factory produced
 * no backend.
 */
package by.altavia.smartx.android.avestfw.shared;

import by.altavia.smartx.android.avestfw.shared.Backend;
import by.altavia.smartx.android.avestfw.shared.BackendFactory;
import by.peltelin.fiscal.hidapi.shared.HidDevice;
import by.altavia.smartx.android.avestfw.shared.HidDeviceInfo;

import java.io.IOException;
import java.util.List;

public class HidApi {
	/**
	 * Static, so every HidApi instance shares this one lock, and enumeration and opening are
	 * serialized across all instances, not just within one.
	 */
	private static final Object lock = new Object();
	private Backend backend;

	private HidApi(Backend backend) {
		this.backend = backend;
	}

	/**
	 * Calls the factory once; a null backend is accepted here and is only rejected when a device
	 * operation is attempted.
	 */
	public static HidApi create(BackendFactory factory) {
		return new HidApi(factory.createBackend());
	}

	public List<HidDeviceInfo> enumerateDevices() {
		synchronized (lock) {
			if (backend == null) {
				throw new IllegalStateException("Unsupported platform");
			}

			return backend.enumerateDevices();
		}
	}

	/**
	 * The device comes back typed as the library's HidDevice, which the shared HidDevice extends.
	 */
	public HidDevice openDevice(HidDeviceInfo info) throws IOException {
		synchronized (lock) {
			if (backend == null) {
				throw new IllegalStateException("Unsupported platform");
			}

			return backend.openDevice(info);
		}
	}
}
