/*
 * Adapts an Android UsbDevice to the HidDeviceInfo type by forwarding each getter to the wrapped
 * device. The constructor is package-private, and getUsbDevice hands the raw device back only to
 * code in the same package.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.usb;

import android.hardware.usb.UsbDevice;

import by.altavia.smartx.android.avestfw.shared.HidDeviceInfo;

@SuppressWarnings("WeakerAccess")
public class AndroidHidDeviceInfo extends HidDeviceInfo {

    private UsbDevice usbDevice;

    AndroidHidDeviceInfo(UsbDevice usbDevice) {
        this.usbDevice = usbDevice;
    }

    @Override
    public String getDeviceId() {
        // The int device id is returned as its decimal string.
        return String.valueOf(usbDevice.getDeviceId());
    }

    @Override
    public String getManufacturerString() {
        return usbDevice.getManufacturerName();
    }

    @Override
    public short getProductId() {
        // The cast keeps the low 16 bits of the int id, so ids above 32767 turn negative; for
        // example, 0x8000 becomes -32768.
        return (short) usbDevice.getProductId();
    }

    @Override
    public String getProductString() {
        return usbDevice.getProductName();
    }

    @Override
    public String getSerialNumberString() {
        return usbDevice.getSerialNumber();
    }

    UsbDevice getUsbDevice() {
        return usbDevice;
    }

    @Override
    public short getVendorId() {
        return (short) usbDevice.getVendorId();
    }

    @Override
    public String toString() {
        return usbDevice.toString();
    }
}
