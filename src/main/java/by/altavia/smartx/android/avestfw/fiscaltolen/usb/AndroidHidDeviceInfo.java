/*
 * Wraps one UsbDevice and answers each HidDeviceInfo query directly from it. The package-private
 * getter hands AndroidBackend the underlying device for permission checks and opening.
 */
package by.altavia.smartx.android.avestfw.fiscaltolen.usb;

import android.hardware.usb.UsbDevice;

import by.altavia.smartx.android.avestfw.shared.HidDeviceInfo;

public class AndroidHidDeviceInfo extends HidDeviceInfo {

    private UsbDevice usbDevice;

    AndroidHidDeviceInfo(UsbDevice usbDevice) {
        this.usbDevice = usbDevice;
    }

    @Override
    public String getDeviceId() {
        return String.valueOf(usbDevice.getDeviceId());
    }

    @Override
    public String getManufacturerString() {
        return usbDevice.getManufacturerName();
    }

    @Override
    public short getProductId() {
        // Android reports the id as an int. The cast keeps the low 16 bits, so 0x8000 becomes
        // -32768.
        return (short)usbDevice.getProductId();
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
        // Same 16-bit narrowing as getProductId.
        return (short)usbDevice.getVendorId();
    }

    @Override
    public String toString() {
        return usbDevice.toString();
    }

}
