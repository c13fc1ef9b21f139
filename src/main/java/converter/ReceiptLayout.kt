package converter

import app.printer10.PrinterConfig

/** The characters in a printed row, under the name HtmlPrintableConverter reads. */
internal val PrinterConfig.lineWidth: Int
    get() = symbolsInRow
