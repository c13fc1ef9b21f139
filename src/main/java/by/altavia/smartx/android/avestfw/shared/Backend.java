/*
 * Abstract platform layer that lists attached HID devices and opens one from its descriptor.
 */
package by.altavia.smartx.android.avestfw.shared;

import java.io.IOException;
import java.util.List;

public abstract class Backend {
	public abstract List<HidDeviceInfo> enumerateDevices();
	public abstract HidDevice openDevice(HidDeviceInfo info) throws IOException;
}
