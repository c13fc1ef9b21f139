package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;

/*
 * Stand-in for usb-serial-for-android (not served by Maven Central): the serial port calls the app
 * makes, implemented for USB CDC-ACM devices by CdcAcmSerialDriver.
 */
public interface UsbSerialPort {
    int STOPBITS_1 = 1;
    int PARITY_EVEN = 2;

    void open(UsbDeviceConnection connection) throws IOException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    void write(byte[] src, int timeout) throws IOException;

    int read(byte[] dest, int timeout) throws IOException;

    void close() throws IOException;
}
