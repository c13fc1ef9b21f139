/*
 * Gives the printer interface BluetoothDevice2 a second name, PrinterManager.
 */
package printer

typealias PrinterManager = app.printer4.BluetoothDevice2
