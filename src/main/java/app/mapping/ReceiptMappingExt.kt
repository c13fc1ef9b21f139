package app.mapping

import app.cheque4.CatalogInfo
import app.db.CatalogEntity

/** The catalogue entity's receipt data (ReceiptMapping.toReceipt), as Kotlin callers write it. */
fun CatalogEntity.toReceipt(): CatalogInfo = ReceiptMapping.toReceipt(this)
