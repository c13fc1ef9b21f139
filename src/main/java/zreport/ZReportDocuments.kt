@file:JvmName("ZReportDocuments")

package zreport

import app.pelvolin.ExtraPrintable

/** The same Z report with other extra printables (copy$default's mask keeps every other field). */
fun ZReportDocument.copy(extraPrintable: ExtraPrintable?): ZReportDocument =
    ZReportDocument.`copy$default`(this, null, null, 0L, 0L, null, 0L, 0L, 0L, 0L, null, null, false, extraPrintable, null, null, 32767 and 4096.inv(), null)
