package driver

/*
 * Stand-in for the default receipt printer (the PrinterDriver bound without a vendor): there is no
 * printer hardware here, so this one lays the receipt out as a printer of the configured width
 * would and keeps the printed rows, like a paper roll, for whoever looks at it.
 */
import android.graphics.Bitmap
import app.printer10.PrinterConfig
import app.printer10.PrinterInfo
import app.printer4.PrinterDriver
import app.receipt.ReceiptFormatter
import printable.Printable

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
