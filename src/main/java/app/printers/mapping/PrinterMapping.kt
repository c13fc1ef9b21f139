package app.printers.mapping

import app.printer10.PrinterInfo
import app.printer9.BluetoothDeviceWrapper

/** The printer entry of a paired Bluetooth device: its name (empty when it has none) and address. */
fun BluetoothDeviceWrapper.toModel(): PrinterInfo = PrinterInfo(name.orEmpty(), address)
