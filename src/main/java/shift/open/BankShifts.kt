package shift.open

import cashless.payment.ReceiptPrinter

/** The bank terminals' shift, opened before the fiscal one (ReceiptPrinter.openShift). */
suspend fun ReceiptPrinter.openBankShift() = openShift()
