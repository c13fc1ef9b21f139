/*
 * Presents one Z-report document through a CalculatorView output. start shows the summary at once,
 * then in a coroutine builds per-currency sale sums and loads grouped report totals. On the main
 * dispatcher it then shows the sums, the currencies as options, and the totals for the selected
 * currency. changeCurrency redraws those totals, while print and sendEmail hand the document to
 * injected services.
 */
package app.closeshift

import app.domain.CashInBox
import app.domain.Currency
import app.email.EmailSender
import app.mapping.toItem5
import app.messaging.Messenger2
import presenter.BasePresenter
import app.report.print.PaymentGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.money.Money
import org.koin.core.component.inject
import report.ReportValue
import report2.ReportMapper
import zreport.ZReportDocument
import app.money.zero

class CloseShiftResultModel(private val zReportDocument: ZReportDocument) : BasePresenter("CloseShiftResult"), ItemDetailView {
        override lateinit var output: CalculatorView

    private var totals: Map<Currency, List<ReportValue>> = mapOf()

    /**
     * Selects which totals are shown; BYN until changeCurrency is called.
     */
    private var currency: Currency = Currency.BYN
    /**
     * Needs totals already loaded by start with a list for the selected currency.
     */
    private fun updateTotals() {
        output.showTotals(currency, totals[currency]!!)
    }

    private val cashierService by inject<EmailSender>()
    private val shiftService by inject<ReportMapper>()
    private val reportService by inject<PaymentGateway>()
    private val printerService by inject<Messenger2>()
    override fun print() {
        launch {
            printerService.sendMessage(zReportDocument.uid)
        }
    }

    override fun showDetails() {
        output.showDetails(zReportDocument.toItem5())
    }

    override fun changeCurrency(currency: Currency) {
        this.currency = currency
        updateTotals()
    }

    override fun showProgress() {

    }

    override fun start() {
        output.showSummary(zReportDocument)
        launch {
            // Sums are built alongside groupDocuments below and awaited only when shown; counters
            // for BYN and USD give two CashInBox entries.
            val entries = async {
                val sums = zReportDocument.counters.map {
                    CashInBox(
                            it.currency,
                            it.saleSum
                    )
                }
                // Without counters a single zero BYN entry is shown
                sums.ifEmpty { listOf(CashInBox(Currency.BYN, Money.zero())) }
            }
            // Set before the updateTotals hop below, so the first totals shown come from this map.
            totals = shiftService.groupDocuments(zReportDocument)
            withContext(Dispatchers.Main) {
                output.showItems(entries.await())
            }
            withContext(Dispatchers.Main) {
                output.showOptions(zReportDocument.counters.map { it.currency })
            }

            withContext(Dispatchers.Main) {
                updateTotals()
            }

        }
    }

    override fun hideProgress() {
        output.setLoading(false)
    }

    override fun sendEmail(email: String) {
        launch {
            val invoice = reportService.submitRefund(zReportDocument)
            // The address goes as a one-element recipient array, together with the submitRefund
            // result and the document uid.
            cashierService.sendEmail(invoice, zReportDocument.uid, arrayOf(email))
            withContext(Dispatchers.Main) {
                output.showMessage(email)
            }
        }
    }

}
