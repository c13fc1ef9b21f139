package converter

import app.printer10.PrinterConfig
import app.receipt.ReceiptFormatter

/** The characters in a printed row, under the name HtmlPrintableConverter reads. */
internal val PrinterConfig.lineWidth: Int
    get() = symbolsInRow

/** ReceiptFormatter with its declared default: long text is wrapped. */
internal fun ReceiptFormatter(width: Int): ReceiptFormatter = ReceiptFormatter(width, true)
