package by.peltelin.softwarecashdesk.fiscaltoken.usb;

import android.app.PendingIntent;
import android.hardware.usb.UsbManager;

import by.altavia.smartx.android.avestfw.fiscaltolen.usb.AndroidHidDeviceFilter;
import by.altavia.smartx.android.avestfw.shared.Backend;
import by.altavia.smartx.android.avestfw.shared.BackendFactory;

/**
 * A factory to create backends for devices running the Android operating system. The Android OS does only allow
 * application developers to open USB devices that the user has explicitly granted permission for. Usually by plugging
 * in the device and then receiving a dialog asking the user for granting your application permission. This class will
 * make use of {@link UsbManager} and it's features around permission based access for USB devices on the Android OS.
 *
 */
public class AndroidBackendFactory extends BackendFactory {

    private final UsbManager usbManager;
    private final PendingIntent permissionIntent;
    private final AndroidHidDeviceFilter deviceFilter;
    /**
     * -1 leaves the backend and device timeouts at their defaults, 2000 ms on the device.
     */
    private int timeout = -1;
    private boolean debugLog = false;
    private boolean zeroLengthPacketNeeded = false;

    /**
     * Constructs a new factory that relies on utilising Android's permission based access API for USB devices.
     *
     * @param manager          An Android {@link UsbManager}
     * @param permissionIntent An intent that will be broadcasted when application user grants permission to use device.
     * @param deviceFilter     An filter for only allowing listed devices to be managed
     */
    public AndroidBackendFactory(UsbManager manager, PendingIntent permissionIntent, AndroidHidDeviceFilter deviceFilter) {
        this.usbManager = manager;
        this.permissionIntent = permissionIntent;
        this.deviceFilter = deviceFilter;
    }


    /**
     * Each call builds a new backend from the current settings. Later changes to the factory do
     * not reach backends already created.
     */
    @Override
    public Backend createBackend() {
        AndroidBackend androidBackend = new AndroidBackend(usbManager, permissionIntent, deviceFilter, zeroLengthPacketNeeded);
        if (timeout >= 0)
            androidBackend.setTimeout(timeout);
        if (debugLog)
            androidBackend.enableDebugLog();
        return androidBackend;
    }

    /**
     * <p>
     * Enable debug logging.
     * </p>
     * <p>
     * All of the incoming and outgoing packages are logged to logcat and stored in a temporary file. The log will
     * be written to the file with the following format: <em>yyyy-MM-dd_HH:mm:ss\tDirection\tStream</em><br>
     * where<br>
     * <code>yyyy-MM-dd</code> - the date;<br>
     * <code>HH:mm:ss</code> - the timestamp;<br>
     * <code>Direction</code> - "R" if message was received or "W" for written message;<br>
     * <code>Stream</code> - hex-string of the message<br>
     * Fields are separated by tabulation.
     * </p>
     */
    public AndroidBackendFactory enableDebugLog() {
        // Takes effect only for backends created after this call, and through them for devices
        // they open.
        this.debugLog = true;
        return this;
    }

    /**
     * The timeout in milliseconds for each bulk transfer. A negative value keeps the device
     * default.
     */
    public AndroidBackendFactory timeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * If zeroLengthPacketNeeded option is set then an additional zero length (ZLP) packet will be sent in case
     * sent packet fills an integer multiple of max packet size.
     * 
     * @return edited backend factory
     */
    public AndroidBackendFactory zeroLengthPacketNeeded() {
        this.zeroLengthPacketNeeded = true;
        return this;
    }
}
