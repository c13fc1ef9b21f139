package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for usb-serial-for-android (not served by Maven Central): finds the attached devices
 * with a USB CDC-ACM (communications class) interface, and the stand-in scale (ScaleStandIn) while
 * it is attached.
 */
public class UsbSerialProber {

    public static UsbSerialProber getDefaultProber() {
        return new UsbSerialProber();
    }

    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbSerialDriver> result = new ArrayList<>();
        if (ScaleStandIn.chosen()) {
            result.add(new ScaleStandIn());
        }
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                int cls = device.getInterface(i).getInterfaceClass();
                if (cls == UsbConstants.USB_CLASS_COMM || cls == UsbConstants.USB_CLASS_CDC_DATA) {
                    result.add(new CdcAcmSerialDriver(device));
                    break;
                }
            }
        }
        return result;
    }
}
