package counter

import app.cheque4.SaleDocument
import app.db.reports.ReportCounter2
import app.fiscal.moneyback.MoneyBackDocument
import app.pelvolin.ExternalCounter
import rollback3.RollBackDocument

/**
 * The shift's own counters beside the token's (CounterService): each document counts in them, and
 * the reports read them. The use cases call the same operations by their own names.
 */
interface CounterClient {
    suspend fun updateCounters(saleData: SaleDocument)

    suspend fun getExternalCountersFor(report: List<ReportCounter2>): List<ExternalCounter>

    suspend fun updateCountersForMoneyBack(moneyBackDocument: MoneyBackDocument)

    suspend fun setOpenedShift()

    suspend fun onRollBack(data: RollBackDocument)

    suspend fun getExternalCounters(report: List<ReportCounter2>): List<ExternalCounter> = getExternalCountersFor(report)

    suspend fun add(moneyBackDocument: MoneyBackDocument) = updateCountersForMoneyBack(moneyBackDocument)

    suspend fun count(data: RollBackDocument) = onRollBack(data)

    suspend fun notifyShiftOpened() = setOpenedShift()

    suspend fun register(saleData: SaleDocument) = updateCounters(saleData)
}
