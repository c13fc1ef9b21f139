/*
 * Runs the shift screen: it loads the X report, the last ledger document and the cash box in
 * parallel and pushes each to the view. It caches these results in fields that later user actions
 * read: printing, the close form, the withdraw and deposit forms, and closing the shift. Closing
 * reports a cash-withdrawal demand or a bank-shift demand back to the view, and a withdrawal
 * retries the close. The closing flag is set for the whole close, and reloads are skipped while it
 * is set.
 */
package app.shift2

import app.amounts.alignToCurrencies
import app.amounts.asSaleOrNull
import app.amounts.subtractLists
import app.authorization.Permissions
import app.cashbox.CashBoxApi
import app.pelvolin.FiscalItem
import app.pelvolin.OperationType
import app.cheque.ReceiptFactory
import presenter.BasePresenter
import app.db.KeyRegistry.StringResourcesHolder
import app.db.reports.XReport2
import app.domain.CashInBox
import app.domain.Currency
import app.domain.Permission
import app.printer4.BluetoothDevice2
import app.report.print.PaymentGateway
import app.shift.ShiftCloseable
import app.shift3.ShiftApi
import app.status.StatusService
import app.printer9.ResourceUtils.getString as toUiText
import app.withdraw.WithdrawUseCase
import fiscal.withdraw.WithdrawDocument
import by.altavia.smartx.usecase.shift.ShiftException
import documents.DepositLedger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.money.Money
import org.koin.core.component.inject
import report.ReportValue
import report2.ReportMapper
import app.money.zero

class ShiftModel : BasePresenter("Shift"), ShiftCloseView {
    override lateinit var output: ShiftView

    /**
     * These three fields stay null or empty until the first load finishes, so actions that read
     * them show a no-data message or use empty data until then.
     */
    private var report: XReport2? = null
    private var lastDocument: FiscalItem? = null
    /**
     * Set synchronously before the close coroutine starts, so a reload requested at once is
     * already skipped.
     */
    private var closing = false

    /**
     * The currency whose denominations are shown. BYN is used until the user picks another.
     */
    private var currency: Currency = Currency.BYN
    private val denominationsMapper by inject<ReportMapper>()
    private val shiftRepository by inject<CashBoxApi>()
    private val documentRepository by inject<DepositLedger>()
    private val printer by inject<BluetoothDevice2>()
    private val eventSink by inject<Permissions>()
    private val reportMapper by inject<PaymentGateway>()
    private val closeShiftUseCase by inject<ShiftCloseable>()

    private val withdrawUseCase by inject<WithdrawUseCase>()
    private val statusService by inject<StatusService>()
    private val tokens by inject<ShiftApi>()

    private var denominations = mapOf<Currency, List<ReportValue>>()
    private var cashInBox = listOf<CashInBox>()
    private var withdrawals = listOf<WithdrawDocument>()

    /**
     * The three loads run concurrently. Each deferred is awaited several times but fetched once,
     * because await returns the same completed result. The fields are assigned only after every
     * view update.
     */
    private fun startShiftModel() {
        scope().safeLaunch {
            val xReport = async { tokens.getXReport() }
            val lastDoc = async { documentRepository.getLastDocument() }
            val cashBoxDeferred = async { alignToCurrencies(shiftRepository.getCashBox()) }

            withContext(Dispatchers.Main) {
                output.showXReport(xReport.await())
            }

            // An empty cash box is shown as one BYN row of zero, but the cashInBox field below
            // keeps the empty list.
            output.showSummaries(cashBoxDeferred.await().takeIf { it.isNotEmpty() } ?: listOf(CashInBox(Currency.BYN, Money.zero())))
            output.showShift(lastDoc.await())

            denominations = denominationsMapper.groupDocuments(xReport.await())

            withContext(Dispatchers.Main) {
                output.showCurrencyList(denominations.keys.toList())
            }
            // No denominations are shown if the selected currency is missing from the grouped
            // report.
            denominations[currency]?.let {
                withContext(Dispatchers.Main) {
                    output.setDenominations(currency, it)
                }
            }

            cashInBox = cashBoxDeferred.await()
            lastDocument = lastDoc.await()
            report = xReport.await()
        }
    }

    /**
     * Each entry creates one withdraw document, and the documents pile up across calls. The cached
     * cash is then reduced by the withdrawn list, so the retried close sees the smaller amounts.
     */
    override fun withdraw(cashInBox: List<CashInBox>) {
        scope().safeLaunch {
            withdrawals = withdrawals + cashInBox.map {
                withdrawUseCase.withdraw(it.value, it.currency)
            }
            this@ShiftModel.cashInBox = subtractLists(this@ShiftModel.cashInBox, cashInBox)
            // Try to close the shift again once the cash has been withdrawn
            closeShift()
        }
    }

    override fun showCloseForm() {
        // Shows the form only when the last document is a Sale that converts. Otherwise, including
        // before the first load, a no-data message appears.
        val sale = lastDocument?.takeIf { it.type == OperationType.Sale }?.asSaleOrNull()
        if (sale != null) {
            output.showSaleDocument(sale)
        } else {
            output.showMessage(toUiText(StringResourcesHolder.noData()))
        }
    }

    override fun showReport() {
        runAction {
            eventSink.track(Permission.Withdraw)
            output.showCashBox(cashInBox)
        }
    }

    /**
     * Both caught exceptions leave the shift open and send the user to the matching screen. The
     * finally block clears closing on success, on either caught exception and on any other
     * exception.
     */
    override fun closeShift(enabled: Boolean) {
        closing = true
        scope().safeLaunch {
            try {
                eventSink.track(Permission.CloseShift)
                val result = closeShiftUseCase.closeShift(enabled, cashInBox, null, null)
                withContext(Dispatchers.Main) {
                    output.showShiftClosed(result, withdrawals)
                }
            } catch (e: ShiftException.MustWithdraw) {
                withContext(Dispatchers.Main) {
                    output.showCashInBox(e.cashInBox)
                }
            } catch (e: ShiftException.CloseBankShift) {
                withContext(Dispatchers.Main) {
                    output.showReport()
                }
            } finally {
                closing = false
            }
        }
    }

    override fun showPrinting() {
        if (!closing) start()
    }

    // start() loads and watches the status for the screen's life; a reload loads only, so no watch is added.
    override fun reload() {
        if (!closing) startShiftModel()
    }

    override fun hideLoader() {
        runAction {
            eventSink.track(Permission.Deposit)
            output.showDeposit(cashInBox)
        }
    }

    /**
     * The report is copied to a local value so the null check and the send use the same snapshot.
     */
    override fun print() {
        scope().safeLaunch {
            val current = report
            if (current != null) {
                printer.send(reportMapper.submitRequest(current))
            } else {
                output.showMessage(toUiText(StringResourcesHolder.noData()))
            }
        }
    }

    /**
     * The choice is stored even when it has no denominations yet, so the next load shows that
     * currency.
     */
    override fun showCurrency(currency: Currency) {
        this.currency = currency
        denominations[currency]?.let {
            output.setDenominations(this.currency, it)
        }
    }

    /**
     * The tape is built from every item the ledger returns and sent to the printer.
     */
    override fun printControlTape() {
        scope().safeLaunch {
            val factory = ReceiptFactory()
            val items = documentRepository.getItems()
            val tape = factory.createReceipt(items)
            printer.send(tape)
        }
    }

    /**
     * Loads once right away, then reloads again on each false status for as long as the scope
     * lives.
     */
    override fun start() {
        startShiftModel()
        scope().launch {
            // Reload the shift data whenever the status turns false
            statusService.observeStatus().collectLatest {
                if (!it) startShiftModel()
            }
        }
    }
}
