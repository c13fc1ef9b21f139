package app.device

import app.printer5.PrinterManager
import device2.DeviceModelKt

/** Whether this terminal is the F100 model (device2.DeviceModelKt). */
val PrinterManager.isF100Device: Boolean
    get() = DeviceModelKt.isF100Device(this)
