package driver

import android.graphics.Bitmap
import app.printer10.PrinterConfig
import app.printer10.PrinterInfo
import app.printer4.PrinterDriver
import app.receipt.ReceiptFormatter
import printable.Printable

/**
 * The app's own PrinterDriver without a vendor: app.di.PrinterDriverDefinition builds it with no
 * arguments and HardwareModule binds it with no qualifier. That is all the code shows of it: nothing
 * in the program resolves this binding (PrinterService asks for the PrinterDriver of the device's
 * vendor only, and builds the Wi-Fi and Bluetooth drivers itself), and no file says what it prints
 * to. As written here it lays the receipt out at the configured width and keeps the rows.
 */
class PrinterDriverImpl : PrinterDriver {
    private var config = PrinterConfig()

    /** The rows printed so far, oldest first; a QR code is kept as its content. */
    val printed: MutableList<String> = mutableListOf()

    override val info: PrinterInfo = PrinterInfo.Companion.createWithLocalAddress("PrinterDriverImpl")

    override fun close() {}

    override suspend fun configure(printerConfig: PrinterConfig) {
        config = printerConfig
    }

    override suspend fun printBitmap(bitmap: Bitmap) {
        printed += "[bitmap ${bitmap.width}x${bitmap.height}]"
    }

    override suspend fun printItems(items: List<Printable>) = printItemsWith(items, config)

    override suspend fun printItemsWith(items: List<Printable>, config: PrinterConfig) {
        for (item in ReceiptFormatter(config.symbolsInRow, true).format(items)) {
            when (item) {
                is Printable.Text -> printed += item.text
                is Printable.QrCode -> printed += "[qr ${item.content}]"
                else -> Unit
            }
        }
        repeat(config.feedNumber) { printed += "" }
    }
}
