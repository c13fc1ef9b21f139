/*
 * Builder-style factory whose chained setters record settings that createBackend copies into each
 * new AndroidBackend. Settings are read at creation time, so later changes affect only backends
 * created afterwards. Debug logging and zero-length packets can only be switched on, never off.
 */
package by.altavia.smartx.android.avestfw.fiscaltolen.usb;

import android.app.PendingIntent;
import android.hardware.usb.UsbManager;

import by.altavia.smartx.android.avestfw.shared.Backend;
import by.altavia.smartx.android.avestfw.shared.BackendFactory;

public class AndroidBackendFactory extends BackendFactory {

    private final AndroidHidDeviceFilter deviceFilter;
    private final UsbManager usbManager;
    private final PendingIntent permissionIntent;

    /**
     * -1 leaves the backend's timeout unset; only values from 0 upward are forwarded.
     */
    private int timeout = -1;
    private boolean debugLog = false;
    private boolean zeroLengthPacketNeeded = false;

    public AndroidBackendFactory(UsbManager usbManager, PendingIntent permissionIntent,
                                 AndroidHidDeviceFilter deviceFilter) {

        this.usbManager = usbManager;
        this.permissionIntent = permissionIntent;
        this.deviceFilter = deviceFilter;
    }

    @Override
    public Backend createBackend() {
        AndroidBackend backend = new AndroidBackend(usbManager, permissionIntent, deviceFilter, zeroLengthPacketNeeded);

        if (timeout >= 0) {
            backend.setTimeout(timeout);
        }
        if (debugLog) {
            backend.enableDebugLog();
        }
        return backend;
    }

    public AndroidBackendFactory enableDebugLog() {
        debugLog = true;
        return this;
    }

    public AndroidBackendFactory timeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * Makes devices from later backends follow each write transfer that is a whole number of
     * packets with an empty packet.
     */
    public AndroidBackendFactory zeroLengthPacketNeeded() {
        zeroLengthPacketNeeded = true;
        return this;
    }
}
