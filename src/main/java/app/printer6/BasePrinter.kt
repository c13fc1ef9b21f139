/*
 * Turns Printable items into a bitmap and passes it to the subclass's printBitmap. A
 * ReceiptFormatter lays the items out for the row width, and a ReceiptBitmapRenderer draws them.
 * The renderer is lazy, so the abstract context is first read only after the subclass has
 * initialised it.
 */
package app.printer6

import android.content.Context
import app.printer10.PrinterConfig
import app.printer4.PrinterDriver
import app.printer7.ReceiptBitmapRenderer
import app.receipt.ReceiptFormatter
import printable.Printable

abstract class BasePrinter(
    config: PrinterConfig,
    textColor: Int,
    density: Float = 1.0f,
    textSize: Int = 5,
) : PrinterDriver {

    private val printer by lazy {
        ReceiptBitmapRenderer(config.symbolsInRow, textColor, density, context, textSize)
    }

    protected abstract val context: Context

    private var converter = ReceiptFormatter(config.symbolsInRow, false)

    override suspend fun printItems(items: List<Printable>) {
        val array = converter.format(items)
        val bitmap = printer.renderPrintables(array)
        printBitmap(bitmap)
    }

    /**
     * Prints once at another row width without keeping it: the old renderer width is restored in
     * finally even if printing throws, and a separate formatter is used, leaving the stored
     * converter untouched.
     */
    override suspend fun printItemsWith(items: List<Printable>, config: PrinterConfig) {
        val oldSymbolsInRow = printer.getLineLength()
        try {
            printer.setLineLength(config.symbolsInRow)
            val array = ReceiptFormatter(config.symbolsInRow).format(items)
            val bitmap = printer.renderPrintables(array)
            printBitmap(bitmap)
        } finally {
            printer.setLineLength(oldSymbolsInRow)
        }
    }

    /**
     * Replaces the formatter and sets the renderer width together so layout and drawing agree on
     * the row width.
     */
    override suspend fun configure(config: PrinterConfig) {
        converter = ReceiptFormatter(config.symbolsInRow, false)
        printer.setLineLength(config.symbolsInRow)
    }
}
