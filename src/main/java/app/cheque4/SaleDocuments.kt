@file:JvmName("SaleDocuments")

package app.cheque4

import printable.Printable

/** Print info holding only comments; the other fields take their defaults (original printed, no texts). */
fun SalePrintInfo(comment: List<Printable.Comment>?): SalePrintInfo =
    SalePrintInfo(false, null, null, null, null, null, null, comment, 127, null)

/** The same sale document, marked rolled back or not. */
fun SaleDocument.copy(isRollBack: Boolean): SaleDocument =
    copy(uid, header, items, payments, total, chequeDiscount, totalDiscount, change, paymentType, taxes, printInfo, isRollBack, docVersion, uuid)
