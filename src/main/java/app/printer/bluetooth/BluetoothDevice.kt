package app.printer.bluetooth

/**
 * Held by ExternalProcessorService, which calls none of its members; its printing goes through
 * the printer service the screens use (BluetoothDevice2).
 */
interface BluetoothDevice
