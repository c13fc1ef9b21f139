/*
 * Wraps a Bluetooth device and opens an RFCOMM socket to it. It first tries the service-record
 * lookup, then the reflective channel-1 call if that fails with an I/O error. Failures come out as
 * BluetoothException instances.
 */
package app.printer9

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothDevice.BOND_BONDED
import android.bluetooth.BluetoothSocket
import by.altavia.smartx.services.bluetooth.scanner.BluetoothException
import java.io.IOException
import java.lang.reflect.Method
import java.util.UUID

class BluetoothDeviceWrapper(
    val device: BluetoothDevice,
) {
    val name = device.name
    val address: String = device.address
    /**
     * Computed once at construction, so a later change in bond state is not reflected here.
     */
    val bonded = device.bondState == BOND_BONDED
    private val serviceUuid = UUID.fromString("")

    fun connect(): BluetoothSocket {
        return try {
            val socket = device.createRfcommSocketToServiceRecord(serviceUuid)
            socket.connect()
            socket
        } catch (e: SecurityException) {
            throw BluetoothException.PermissionConnect.INSTANCE
        } catch (e: IOException) {
            // Fall back to the hidden createRfcommSocket method on channel 1
            try {
                // first throws when no such method exists, and the outer catch turns that into
                // UnableToConnect like any other fallback failure.
                val m: Method = device.javaClass.methods
                    .first { it.name == "createRfcommSocket" }
                m.isAccessible = true
                val socket = m.invoke(device, 1) as BluetoothSocket
                socket.connect()
                socket
            } catch (error: Exception) {
                throw BluetoothException.UnableToConnect.INSTANCE
            }
        }
    }
}
