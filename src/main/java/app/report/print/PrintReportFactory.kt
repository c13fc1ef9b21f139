/*
 * Builds printable X and Z report documents whose headline figures use one fixed currency, BYN.
 * submitRequest turns an XReport2 into an X report, fetching the current cash balance from the
 * injected CashBoxApi and stamping the current local time. submitRefund turns a ZReportDocument
 * into a Z report from that document's data alone. Both run in the context of a private
 * Default-dispatcher scope and share buildCounterRows, which pairs each internal counter with the
 * external counter for the same currency.
 */
package app.report.print

import app.cashbox.CashBoxApi
import app.pelvolin.ExternalCounter
import app.db.reports.ReportCounter2
import app.db.reports.XReport2
import app.domain.Currency
import app.money.Money
import report.ReportCounterPrintable
import report.ReportPrintable
import report.ReportPrintable.ReportKind as Kind
import zreport.ZReportDocument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PrintReportFactory : PaymentGateway, KoinComponent {
  private val scope = CoroutineScope(Dispatchers.Default)

  /**
   * Only this currency selects the cash, sale sum and incoming balance figures, but counters in
   * every other currency still become rows.
   */
  private val reportType = Currency.BYN

  private val service by inject<CashBoxApi>()

  override suspend fun submitRequest(request: XReport2): ReportPrintable = withContext(scope.coroutineContext) {
    val balance = async { service.getCashInBoxes(listOf(reportType)) }
    // If the cash box has no BYN entry, the cash figure falls back to Money.ZERO instead of
    // failing.
    val baseCash = balance.await().find { it.currency == reportType }?.value ?: Money.ZERO
    val baseSale = request.counters.find { it.currency == reportType }?.saleSum ?: Money.ZERO

    ReportPrintable(
      Kind.XReport,
      request.shiftOpenDate,
      Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
      request.firstSaleNumber,
      request.lastSaleNumber,
      request.counters.size,
      request.salesCount,
      reportType,
      baseCash,
      baseSale,
      buildCounterRows(request.counters, request.exCounters),
      null, null, null,
      null
    )
  }

  /**
   * Cash in box is always zero here, and the Z report's uid, number, incoming balance and extra
   * printable fill the last fields, which an X report leaves null.
   */
  override suspend fun submitRefund(zReport: ZReportDocument): ReportPrintable = withContext(scope.coroutineContext) {
    ReportPrintable(
      Kind.ZReport,
      zReport.shiftOpenDate,
      zReport.shiftCloseDate,
      zReport.firstSaleNumber,
      zReport.lastSaleNumber,
      zReport.counters.size,
      zReport.salesCount,
      reportType,
      Money.ZERO,
      zReport.counters.find { it.currency == reportType }?.saleSum ?: Money.ZERO,
      buildCounterRows(zReport.counters, zReport.exCounters),
      zReport.uid,
      zReport.number,
      zReport.incomingBalance.find { it.currency == reportType }?.value,
      zReport.extraPrintable
    )
  }

  // Most values taken from the matching external counter are kept only when their sum is positive.
  private fun buildCounterRows(counters: List<ReportCounter2>, exCounters: List<ExternalCounter>): List<ReportCounterPrintable> = counters
    .map { c ->
      val d = exCounters.find { it.currency == c.currency }
      // Produces one row per internal counter, in the same order. When no external counter shares
      // the currency, every field taken from it is null.
      ReportCounterPrintable(
        c.currency,
        c.saleCount,
        c.saleSum,
        c.saleCashSum,
        c.saleCashlessSum,
        d?.saleCard?.sum?.takeIf { it > Money.ZERO },
        d?.saleOther?.sum?.takeIf { it > Money.ZERO },
        c.moneyBack,
        d?.moneyBackCash?.takeIf { it.sum > Money.ZERO },
        d?.moneyBackCashless?.takeIf { it.sum > Money.ZERO },
        c.deposit,

        c.withdraw,
        c.rollback,
        d?.rollBackCash?.takeIf { it.sum > Money.ZERO },
        d?.rollBackCashless?.takeIf { it.sum > Money.ZERO },
        d?.rollBackOther?.takeIf { it.sum > Money.ZERO },
        d?.discount,

        d?.increase,
        c.cancel,
        c.correction
      )
    }

}
