/*
 * Presents the latest Z-report grouped by currency and lets the user open a shift. Reports are
 * loaded on a background coroutine, and the grouped values and selected currency are kept in
 * fields. Later currency picks in showItem are served from those fields without reloading. start
 * loads once, then reloads whenever the processing status flow emits false. UI calls run on
 * Dispatchers.Main.
 */
package app.shift.closed

import app.amounts.asPrintable
import app.authorization.Permissions
import by.altavia.smartx.usecase.shift.ShiftException
import documents.DepositLedger
import app.domain.Currency
import app.domain.Permission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import report2.ReportMapper
import shift.open.OpenShiftPort
import app.pelvolin.OperationType
import org.koin.core.component.inject
import presenter.BasePresenter
import processing.ProcessingComponent
import report.ReportValue

class ClosedShiftModel : BasePresenter("ClosedShift"), OptionsView {

    private val analytics: Permissions by inject()

    private val shiftMapper: ReportMapper by inject()
    private val shiftOpener: OpenShiftPort by inject()
    private val printer: DepositLedger by inject()
    private val statusSource: ProcessingComponent by inject()

    /**
     * Stays BYN until a loaded report's first counter supplies another currency.
     */
    private var currency: Currency = Currency.BYN
    private var shiftsByCurrency: Map<Currency, List<ReportValue>> = emptyMap()

    override lateinit var output: ListView

    override fun showItem(currency: Currency) {
        this.currency = currency
        // A currency with no grouped values leaves the current output unchanged.
        shiftsByCurrency[currency]?.let {
            output.showItemsWithTax(currency, it)
        }
    }

    override fun openShift(enabled: Boolean) {
        scope.launchSafe {
            analytics.track(Permission.OpenShift)
            try {
                shiftOpener.open(enabled)
            } catch (shift: ShiftException.OpenBankShift) {
                logger.error("Unable to open shift", shift)
                withContext(Dispatchers.Main) {
                    output.showEmpty()
                }
            }
            // Runs after a successful open and after a caught OpenBankShift alike.
            withContext(Dispatchers.Main) {
                output.refresh()
            }
        }
    }

    override fun start() {
        subscribeToReports()
        scope.launch {
            // Reload the report each time processing is reported as finished.
            statusSource.statuses().collectLatest { processingStatus ->
                if (!processingStatus) {
                    subscribeToReports()
                }
            }
        }
    }

    private fun subscribeToReports() {
        scope.launchSafe {
            // With no ZReport document, or one that is not printable, the coroutine ends before
            // hideLoading and leaves the output untouched.
            val document = printer.findLastDocument(OperationType.ZReport) ?: return@launchSafe
            val zReport = document.asPrintable() ?: return@launchSafe
            withContext(Dispatchers.Main) {
                output.hideLoading()
                output.showError(zReport)
            }
            shiftsByCurrency = shiftMapper.groupDocuments(zReport)
            // Falls back to the previously selected currency when the report has no counters, e.g.
            // BYN on first load.
            currency = zReport.counters.firstOrNull()?.currency ?: currency
            withContext(Dispatchers.Main) {
                output.showItems(shiftsByCurrency.keys.toList())
            }
            shiftsByCurrency[currency]?.let {
                withContext(Dispatchers.Main) {
                    output.showItemsWithTax(currency, it)
                }
            }
        }
    }
}
