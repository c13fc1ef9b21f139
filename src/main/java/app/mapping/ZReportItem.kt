package app.mapping

import app.pelvolin.QrDocument
import mappers.ItemMapperKt
import zreport.ZReportDocument

/** The Z report as the document whose QR code is shown (mappers.ItemMapperKt does the mapping). */
fun ZReportDocument.toItem5(): QrDocument = ItemMapperKt.toZReportItem(this)
