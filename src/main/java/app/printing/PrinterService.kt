package app.printing

import app.printer9.BluetoothDeviceWrapper
import by.altavia.smartx.services.bluetooth.scanner.BluetoothException

interface PrinterService {

    fun getDevices(): List<BluetoothDeviceWrapper>

    /**
     * Suspending call: the Boolean result comes when the pairing request is answered.
     */
    @Throws(BluetoothException.PermissionPair::class)
    suspend fun requestPermission(device: BluetoothDeviceWrapper): Boolean

    fun connect()

    fun disconnect()
}
