/*
 * Finds and opens fiscal-token USB devices through Android's UsbManager. enumerateDevices lists
 * only devices that pass the optional filter and already have permission; for the others it asks
 * for permission, so a later scan can include them. openDevice opens a connection and wraps it in
 * an AndroidHidDevice that carries the backend's timeout and debug flag. It then records the first
 * interface and its endpoints and releases the interface again, because the device claims it
 * around each transfer.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.usb;

import android.app.PendingIntent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import by.altavia.smartx.android.avestfw.fiscaltolen.usb.AndroidHidDeviceFilter;
import by.altavia.smartx.android.avestfw.shared.Backend;
import by.altavia.smartx.android.avestfw.shared.HidDevice;
import by.altavia.smartx.android.avestfw.shared.HidDeviceInfo;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

class AndroidBackend extends Backend {

    private final UsbManager usbManager;
    private final PendingIntent permissionIntent;
    private final AndroidHidDeviceFilter deviceFilter;
    private final boolean zeroLengthPacketNeeded;
    /**
     * -1 means unset, which leaves the device's own default timeout in place.
     */
    private int timeout = -1;
    private boolean debugLog = false;

    AndroidBackend(UsbManager usbManager, PendingIntent permissionIntent, AndroidHidDeviceFilter deviceFilter, boolean zeroLengthPacketNeeded) {
        this.usbManager = usbManager;
        this.permissionIntent = permissionIntent;
        this.deviceFilter = deviceFilter;
        this.zeroLengthPacketNeeded = zeroLengthPacketNeeded;
    }

    /**
     * requestPermission does not wait: the answer arrives later through permissionIntent, so a
     * device without permission is left out of this scan.
     */
    private boolean checkAndAskForPermission(HidDeviceInfo info) {
        // Check if permission is granted
        UsbDevice device = ((AndroidHidDeviceInfo) info).getUsbDevice();
        boolean hasPermission = usbManager.hasPermission(device);
        if (!hasPermission)
            usbManager.requestPermission(device, permissionIntent);
        return hasPermission;
    }

    private int getTimeout() {
        return timeout;
    }

    /**
     * A null filter accepts every device.
     */
    private boolean isDeviceAccepted(HidDeviceInfo info) {
        return deviceFilter == null || deviceFilter.isDeviceAcceptable(info);
    }

    public void enableDebugLog() {
        debugLog = true;
    }

    @Override
    public List<HidDeviceInfo> enumerateDevices() {
        List<HidDeviceInfo> deviceInfos = new LinkedList<>();

        for (UsbDevice device : usbManager.getDeviceList().values()) {
            AndroidHidDeviceInfo info = new AndroidHidDeviceInfo(device);
            // The filter runs first, so permission is only requested for accepted devices.
            if (isDeviceAccepted(info) && checkAndAskForPermission(info)) {
                deviceInfos.add(info);
            }
        }

        return deviceInfos;
    }

    /**
     * target has to come from this backend's enumerateDevices, because it is cast to
     * AndroidHidDeviceInfo.
     */
    @Override
    public HidDevice openDevice(HidDeviceInfo target) throws IOException {
        final UsbDevice d = ((AndroidHidDeviceInfo) target).getUsbDevice();
        final UsbDeviceConnection connection = usbManager.openDevice(d);
        if (connection == null) {
            throw new IOException("Could not open device.");
        }
        HidDevice device = null;

        AndroidHidDevice androidHidDevice = new AndroidHidDevice(connection, zeroLengthPacketNeeded, debugLog);
        androidHidDevice.setHidDeviceInfo(target);
        if (getTimeout() >= 0) {
            androidHidDevice.setTimeout(getTimeout());
        }
        device = androidHidDevice;

        // Try to claim an interface
        d.getInterfaceCount();
        UsbInterface iface = d.getInterface(0); // Always the first one
        // The interface is claimed with force, which detaches any kernel driver. On failure the
        // connection is closed before throwing, so it does not stay open.
        if (connection.claimInterface(iface, true)) {
            ((AndroidHidDevice) device).setUsbInterface(iface);
        } else { connection.close(); throw new IOException("Could not claim data interface."); }

        // Iterate over the interface's endpoints to extract the IN and OUT endpoints
        int endpointCount = iface.getEndpointCount();
        for (int i = 0; i < endpointCount; i++) {
            UsbEndpoint endpoint = iface.getEndpoint(i);
            // Any endpoint that is not OUT becomes the read endpoint; if there are several, the
            // last one in the list wins.
            if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                ((AndroidHidDevice) device).setWriteEndpoint(endpoint);
            } else {
                ((AndroidHidDevice) device).setReadEndpoint(endpoint);
            }
        }

        // The interface is released here; AndroidHidDevice claims it again for each read and
        // write.
        connection.releaseInterface(iface);

        return device;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

}
