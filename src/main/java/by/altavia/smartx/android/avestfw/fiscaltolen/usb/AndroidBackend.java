/*
 * Android USB host backend that lists attached devices and opens one as an AndroidHidDevice.
 * Enumeration wraps each UsbDevice and keeps those the optional filter accepts and that already
 * have permission. For the rest it requests permission, so a later enumeration can include them.
 * Opening takes one of those infos, opens a connection, probes interface 0 for its endpoints and
 * returns the configured device. Timeout and debug settings stored here are copied into every
 * device opened afterwards.
 */
package by.altavia.smartx.android.avestfw.fiscaltolen.usb;

import android.app.PendingIntent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import by.altavia.smartx.android.avestfw.shared.Backend;
import by.altavia.smartx.android.avestfw.shared.HidDeviceInfo;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

class AndroidBackend extends Backend {
    private final AndroidHidDeviceFilter deviceFilter;
    private final UsbManager usbManager;
    private final PendingIntent permissionIntent;

    /**
     * -1 means unset, so openDevice leaves the device's default timeout in place; any value from 0
     * up is applied.
     */
    private int timeout = -1;
    private boolean debugLog = false;
    private final boolean zeroLengthPacketNeeded;

    AndroidBackend(UsbManager usbManager, PendingIntent permissionIntent,
                   AndroidHidDeviceFilter deviceFilter, boolean zeroLengthPacketNeeded) {

        this.usbManager = usbManager;
        this.permissionIntent = permissionIntent;
        this.deviceFilter = deviceFilter;
        this.zeroLengthPacketNeeded = zeroLengthPacketNeeded;
    }

    /**
     * Returns the current permission state. When permission is missing it also fires an
     * asynchronous request, answered through permissionIntent, so this call still returns false
     * for that device. The cast fails for infos not created in this package.
     */
    private boolean checkAndAskForPermission(HidDeviceInfo device) {
        AndroidHidDeviceInfo androidDeviceInfo = (AndroidHidDeviceInfo) device;
        UsbDevice usbDevice = androidDeviceInfo.getUsbDevice();
        boolean hasPermission = usbManager.hasPermission(usbDevice);
        if (!hasPermission) {
            usbManager.requestPermission(usbDevice, permissionIntent);
        }
        return hasPermission;
    }

    private int getTimeout() {
        return timeout;
    }

    /**
     * A null filter accepts every device.
     */
    private boolean isDeviceAccepted(HidDeviceInfo device) {
        boolean accepted = true;

        if (deviceFilter != null) {
            accepted = deviceFilter.isDeviceAcceptable(device);
        }

        return accepted;
    }

    public void enableDebugLog() {
        debugLog = true;
    }

    @Override
    public List<HidDeviceInfo> enumerateDevices() {
        List<HidDeviceInfo> devices = new LinkedList<>();
        Collection<UsbDevice> usbDevices = usbManager.getDeviceList().values();

        for (UsbDevice usbDevice : usbDevices) {
            AndroidHidDeviceInfo androidDeviceInfo = new AndroidHidDeviceInfo(usbDevice);

            // && short-circuits, so permission is requested only for devices the filter accepted.
            if (isDeviceAccepted(androidDeviceInfo) && checkAndAskForPermission(androidDeviceInfo)) {
                devices.add(androidDeviceInfo);
            }
        }
        return devices;
    }

    /**
     * A failed open throws IOException. A failed claim first closes the new device, which closes
     * its connection.
     */
    @Override
    public AndroidHidDevice openDevice(HidDeviceInfo device) throws IOException {
        AndroidHidDeviceInfo androidDeviceInfo = (AndroidHidDeviceInfo) device;
        UsbDevice usbDevice = androidDeviceInfo.getUsbDevice();
        UsbDeviceConnection connection = usbManager.openDevice(usbDevice);
        if (connection == null) {
            throw new IOException("Could not open device.");
        }
        AndroidHidDevice hidDevice = new AndroidHidDevice(connection, zeroLengthPacketNeeded, debugLog);

        hidDevice.setHidDeviceInfo(device);
        if (getTimeout() >= 0) {
            hidDevice.setTimeout(getTimeout());
        }

        int interfaceCount = usbDevice.getInterfaceCount();
        // Only interface 0 is used. It is claimed with force set, which lets Android detach a
        // kernel driver, here only to gain access while the endpoints are read.
        UsbInterface dataInterface = usbDevice.getInterface(0);
        if (connection.claimInterface(dataInterface, true)) {
            hidDevice.setUsbInterface(dataInterface);
        } else {
            hidDevice.close();
            throw new IOException("Could not claim data interface.");
        }

        for (int i = 0; i < dataInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = dataInterface.getEndpoint(i);
            // Any endpoint that is not OUT becomes the read endpoint; with several per direction,
            // the last one listed wins.
            if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                hidDevice.setWriteEndpoint(endpoint);
            } else {
                hidDevice.setReadEndpoint(endpoint);
            }

        }
        // Released again because AndroidHidDevice claims and releases the interface around each
        // transfer.
        connection.releaseInterface(dataInterface);
        return hidDevice;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
