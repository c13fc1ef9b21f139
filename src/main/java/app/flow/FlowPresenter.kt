package app.flow

import app.component.base.BaseComponent
import app.context.AppContext
import app.currency.CurrencySelection
import app.currency.CurrencyViewModel
import app.db.KeyRegistry
import app.deposit2.ShiftContract
import app.deposit2.ShiftPresenter
import app.domain.Currency
import app.galtevan.IGalteVanComponent
import app.printer9.ResourceUtils
import app.shift.closed.ListView
import app.shift.closed.OptionsView
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import report.ReportValue
import shift.ShiftViewModel
import state.StateFactory
import state.StateUpdater
import ui.alert.AlertDialogController.AlertAction
import ui.alert.AlertDialogController.AlertAction.AlertActionStyle
import zreport.ZReportDocument

/**
 * The closed-shift screen of the shift flow (built by app.flow8.FlowBinderKt.createFlow): the last
 * Z report by currency, and opening a shift, after which the flow shows the shift screen.
 */
class FlowPresenter(
    context: AppContext,
    flow: IGalteVanComponent,
    model: OptionsView
) : BaseComponent(context), ShiftViewModel, ListView {

    override val componentDescriptor: OptionsView = model

    override val navigator2: IGalteVanComponent = flow

    override var title: String = ResourceUtils.getString(KeyRegistry.shiftTitle())
        private set

    private val reports: CurrencyViewModel = CurrencyViewModel(componentDescriptor::showItem)

    private val lastShift: ShiftPresenter = ShiftPresenter(ResourceUtils.getString(KeyRegistry.currencyTitle()))

    private val reportShown: MutableValue<Boolean> = StateFactory.create(false)

    override fun closedFlow(): Value<Boolean> = reportShown

    override fun currentShift(): ShiftContract = lastShift

    override fun reportTable(): CurrencySelection = reports

    override fun onOpenShift() {
        componentDescriptor.openShift(true)
    }

    /** The bank's shift could not be opened: ask whether to open the shift without it. */
    override fun showEmpty() {
        printerManager.showActionsAlert(
            ResourceUtils.getString(KeyRegistry.getOpenBankShift()),
            null,
            AlertAction.Factory.createDefaultAction { },
            AlertAction(
                ResourceUtils.getString(KeyRegistry.cancelButton()),
                AlertActionStyle.Default, { componentDescriptor.openShift(false) }
            )
        )
    }

    override fun showItems(items: List<Currency>) {
        reports.setDisabledCurrencies(items)
    }

    override fun hideLoading() {
        StateUpdater.update(reportShown) { true }
    }

    override fun showError(document: ZReportDocument) {
        lastShift.showShift(document)
    }

    override fun showItemsWithTax(currency: Currency, itemsWithTax: List<ReportValue>) {
        reports.updateSelection(currency, itemsWithTax)
    }

    /** After an open attempt: the flow shows the screen of the shift's state now. */
    override fun refresh() {
        navigator2.dismiss()
    }
}
