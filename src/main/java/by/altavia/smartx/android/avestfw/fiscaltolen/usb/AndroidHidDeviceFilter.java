/*
 * Predicate AndroidBackend applies to each info during enumeration; true keeps the device.
 */
package by.altavia.smartx.android.avestfw.fiscaltolen.usb;

import by.altavia.smartx.android.avestfw.shared.HidDeviceInfo;

public interface AndroidHidDeviceFilter {
    boolean isDeviceAcceptable(HidDeviceInfo device);
}
