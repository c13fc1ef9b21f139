package items

import app.cheque4.SaleDocument
import app.pelvolin.QrDocument
import mappers.ItemMapperKt

/** A sale document as the QR document its details screen shows (mappers.ItemMapperKt does the mapping). */
fun SaleDocument.toItem(): QrDocument = ItemMapperKt.toItem(this)
