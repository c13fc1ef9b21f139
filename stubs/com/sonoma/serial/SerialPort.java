/*
 * Stand-in for the vendor serial port library (com.sonoma.serial), which is not served: it only
 * names the device node and its speed; no serial hardware is reachable here.
 */
package com.sonoma.serial;

public class SerialPort {

    private final String port;
    private final int baudrate;

    public SerialPort(String port, int baudrate) {
        this.port = port;
        this.baudrate = baudrate;
    }
}
