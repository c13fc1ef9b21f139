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
   * Fixed to BYN. It drives the cash lookup, base sale and incoming balance for both reports.
   */
  private val reportType = Currency.BYN

  /**
   * Koin resolves this lazily, on first use.
   */
  private val service by inject<CashBoxApi>()

  /**
   * For the X report, cash in box is read live and the print time is now, in the system time zone.
   */
  override suspend fun submitRequest(request: XReport2): ReportPrintable = withContext(scope.coroutineContext) {
    val balance = async { service.getCashInBoxes(listOf(reportType)) }
    // If the cash box reading has no BYN entry, this yields zero rather than an error.
    val baseCash = balance.await().find { it.currency == reportType }?.value ?: Money.ZERO
    // Without a BYN counter, the base sale prints as zero.
    val baseSale = request.counters.find { it.currency == reportType }?.saleSum ?: Money.ZERO

    ReportPrintable(
      type = Kind.XReport,
      shiftOpenDate = request.shiftOpenDate,
      printCloseDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
      firstChequeNumber = request.firstSaleNumber,
      lastChequeNumber = request.lastSaleNumber,
      currenciesCount = request.counters.size,
      saleCount = request.salesCount,
      baseCurrency = reportType,
      baseCash = baseCash,
      baseSale = baseSale,
      counters = buildCounterRows(request.counters, request.exCounters),
      extraPrintable = null
    )
  }

  /**
   * For the Z report, times come from the document and base cash is always zero.
   */
  override suspend fun submitRefund(zReport: ZReportDocument): ReportPrintable = withContext(scope.coroutineContext) {
    // incomingBalance stays null, not zero, when the document holds no BYN cash entry.
    ReportPrintable(
      type = Kind.ZReport,
      shiftOpenDate = zReport.shiftOpenDate,
      printCloseDate = zReport.shiftCloseDate,
      firstChequeNumber = zReport.firstSaleNumber,
      lastChequeNumber = zReport.lastSaleNumber,
      currenciesCount = zReport.counters.size,
      saleCount = zReport.salesCount,
      baseCurrency = reportType,
      baseCash = Money.ZERO,
      baseSale = zReport.counters.find { it.currency == reportType }?.saleSum ?: Money.ZERO,
      counters = buildCounterRows(zReport.counters, zReport.exCounters),
      uid = zReport.uid,
      chequeNumber = zReport.number,
      incomingBalance = zReport.cashInBoxes.find { it.currency == reportType }?.value,
      extraPrintable = zReport.extraPrintable
    )
  }

  // Most values taken from the matching external counter are kept only when their sum is positive.
  private fun buildCounterRows(counters: List<ReportCounter2>, exCounters: List<ExternalCounter>): List<ReportCounterPrintable> = counters
    .map { c ->
      val d = exCounters.find { it.currency == c.currency }
      // There is one row per counter; external counters for other currencies are ignored, and the
      // first match wins. A filtered external sum of zero or below becomes null, while
      // incomeCashlessSum and cancelSalesSum pass through unfiltered.
      ReportCounterPrintable(
        currency = c.currency,
        saleCount = c.saleCount,
        saleSum = c.saleSum,
        saleCashSum = c.saleCashSum,
        saleCashlessSum = c.saleCashlessSum,
        cancelSum = d?.rollBackCash?.sum?.takeIf { it > Money.ZERO },
        salesExpenceSum = d?.saleExpence?.sum?.takeIf { it > Money.ZERO },
        refundSum = c.moneyBack,
        refundExpenceSum = d?.refundExpence?.takeIf { it.sum > Money.ZERO },
        refundCashSum = d?.refundCash?.takeIf { it.sum > Money.ZERO },
        refundCashlessSum = c.moneyBackCashless,

        expence = c.deposit,
        income = c.withdraw,
        incomeSaleSum = d?.incomeSale?.takeIf { it.sum > Money.ZERO },
        incomeExpenceSum = d?.incomeExpence?.takeIf { it.sum > Money.ZERO },
        incomeCashSum = d?.incomeCash?.takeIf { it.sum > Money.ZERO },
        incomeCashlessSum = d?.incomeCashless,

        cancelSalesSum = d?.cancelSales,
        cancelSalesExpenceSum = c.cancelExpence,
        cancelSalesCashSum = c.cancelCash
      )
    }

}
