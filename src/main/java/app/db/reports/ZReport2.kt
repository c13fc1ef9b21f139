package app.db.reports

import kotlinx.datetime.LocalDateTime

/**
 * The Z report the fiscal token gives when the shift closes (ZReportMapper builds it from the
 * token's report); ShiftService makes the Z report document of it.
 */
data class ZReport2(
    val uid: String,
    val cashRegisterId: Long,
    val unp: Long,
    val shiftOpenDate: LocalDateTime,
    val number: Long,
    val lastSaleNumber: Long,
    val firstSaleNumber: Long,
    val salesCount: Long,
    val counters: List<ReportCounter2>,
)
