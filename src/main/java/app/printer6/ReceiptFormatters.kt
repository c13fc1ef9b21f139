package app.printer6

import app.receipt.ReceiptFormatter

/** ReceiptFormatter with its declared default: long lines wrap. */
internal fun ReceiptFormatter(width: Int): ReceiptFormatter = ReceiptFormatter(width, true)
