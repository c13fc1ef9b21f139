/*
 * Lists the three kinds of printer link: Wi-Fi, Bluetooth or built-in.
 */
package app.printer9;

public enum PrinterType {
    WifiPrinter,
    BluetoothPrinter,
    InternalPrinter
}
