/*
 * Declares a Bluetooth printer's operations, from permission and connection checks to printing
 * bitmaps, receipts and AmountParser documents; send only forwards to transmit, so implementers
 * supply transmit alone.
 */
package app.printer4

import android.graphics.Bitmap
import app.pelvolin.AmountParser
import app.printer10.PrinterConfig
import app.printer10.PrinterInfo
import app.printer9.BluetoothDeviceWrapper
import app.printer9.SocketFactory
import by.altavia.smartx.services.bluetooth.scanner.BluetoothException

interface BluetoothDevice2 {
    fun close()

    suspend fun configure(printerConfig: PrinterConfig)

    @Throws(BluetoothException.PermissionConnect::class)
    suspend fun connect(bluetoothDeviceWrapper: BluetoothDeviceWrapper)

    fun getInfo(): PrinterInfo?

    suspend fun hasPermission(): Boolean

    fun isReady(): Boolean

    suspend fun isConnected(): Boolean

    suspend fun open()

    suspend fun printBitmap(bitmap: Bitmap)

    suspend fun printReceipt(printerConfig: PrinterConfig)

    suspend fun reset()

    suspend fun scan()

    suspend fun sendCommand(socketFactory: SocketFactory)

    suspend fun transmit(amountParser: AmountParser)

    /** Prints the document (transmit). */
    suspend fun send(document: AmountParser) = transmit(document)
}
