package items

import app.cheque4.SaleDocument
import app.fiscal.moneyback.MoneyBackDocument
import app.pelvolin.QrDocument
import mappers.ItemMapperKt

/** A sale document as the QR document its details screen shows (mappers.ItemMapperKt does the mapping). */
fun SaleDocument.toItem(): QrDocument = ItemMapperKt.toItem(this)

/** A money-back document as the QR document its result screen shows (mappers.ItemMapperKt does the mapping). */
fun MoneyBackDocument.toItem2(): QrDocument = ItemMapperKt.toMoneyBackItem(this)
