package printing

import android.graphics.Bitmap
import app.pelvolin.AmountParser
import app.printer10.PrinterConfig
import app.printer4.BluetoothDevice2
import app.printer9.SocketFactory

/**
 * The receipt printer service under the names its implementation gives its calls; each
 * BluetoothDevice2 call the screens make goes to the call of the same job here.
 */
interface PrinterService : BluetoothDevice2 {
    suspend fun reconnectLastBluetoothPrinter(): Boolean

    suspend fun setWifiPrinter(socketFactory: SocketFactory)

    suspend fun updateConfiguration(config: PrinterConfig)

    suspend fun print(bitmap: Bitmap)

    suspend fun testPrint(config: PrinterConfig)

    suspend fun print(amount: AmountParser)

    override suspend fun configure(printerConfig: PrinterConfig) = updateConfiguration(printerConfig)

    override suspend fun isConnected(): Boolean = reconnectLastBluetoothPrinter()

    override suspend fun printBitmap(bitmap: Bitmap) = print(bitmap)

    override suspend fun printReceipt(printerConfig: PrinterConfig) = testPrint(printerConfig)

    override suspend fun sendCommand(socketFactory: SocketFactory) = setWifiPrinter(socketFactory)

    override suspend fun transmit(amountParser: AmountParser) = print(amountParser)
}
