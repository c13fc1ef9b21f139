/*
 * Connects a shift-closing screen to its ShiftCloseView model. The model calls back through the
 * ShiftView methods, and each call updates observable state, feeds a child presenter, opens an
 * alert or forwards work to the IGalteVanComponent navigator. Two MutableValue holders carry the
 * current fiscal document and the cash summaries: showShift and showSummaries write them from
 * coroutines on scope2, and the FiscalDocument2 getters hand them out typed as Value. The three
 * child presenters are built once per component and returned by those getters. Lifecycle hooks
 * notify the model on destroy and on every resume after the first.
 */
package app.fiscal.document

import app.cashbox.cashin.CashInBoxPresenter
import raltenex.CashViewModel
import app.cashmodel.toModel
import app.cheque.model.DocumentModel
import app.component.base.BaseComponent
import app.component.base.NullableValue
import app.currency.CurrencyViewModel
import app.pelvolin.FiscalItem
import app.db.KeyRegistry
import app.db.reports.XReport2
import app.deposit2.ShiftPresenter
import app.domain.CashInBox
import app.domain.Currency
import app.filter.ZenroVioFlowComponent2.Input
import app.menu2.MenuAction
import app.money.Money
import app.printer9.ResourceUtils
import app.receipt3.ReceiptMapper
import app.shift2.ShiftCloseView
import app.shift2.ShiftView
import app.galtevan.IGalteVanComponent
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update
import app.pelvolin.TransactionType
import ui.alert.AlertDialogController.AlertAction
import ui.alert.AlertDialogController.AlertAction.AlertActionStyle
import app.cashbox.cashin.CashInBoxView
import app.currency.CurrencySelection
import app.deposit2.ShiftContract
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.essenty.lifecycle.doOnResume
import kotlinx.coroutines.launch
import app.context.AppContext
import report.ReportValue
import toolbar.TopBar.BarAction
import java.lang.ref.WeakReference
import zreport.ZReportDocument
import fiscal.withdraw.WithdrawDocument
import state.StateFactory
import state.StateUpdater
import app.money.zero

class ShiftComponent(
    context: AppContext,
    flow: IGalteVanComponent,
    model: ShiftCloseView
) : BaseComponent(context), FiscalDocument2, ShiftView {

    override val componentDescriptor: ShiftCloseView = model

    override val navigator2: IGalteVanComponent = flow

    override var title: String = ResourceUtils.getString(KeyRegistry.shiftTitle())
        private set

    /**
     * Holds one toolbar action, whose handler is bound to the model's printControlTape when the
     * component is constructed.
     */
    override var items: List<BarAction> = listOf(
        BarAction(MenuAction.ControlTape, componentDescriptor::printControlTape, null)
    )
        private set

    /**
     * Takes the model's selectCurrency as its callback, so a currency picked in this view model
     * reaches the model without passing through this component.
     */
    private val drawer: CurrencyViewModel = CurrencyViewModel(componentDescriptor::selectCurrency)

    private val cashier: CashInBoxPresenter = CashInBoxPresenter()

    private val printer: ShiftPresenter = ShiftPresenter(ResourceUtils.getString(KeyRegistry.currencyTitle()))

    // Backing state, updated only from inside this component
    private val mutableCurrency: MutableValue<NullableValue<DocumentModel>> =
        StateFactory.create<NullableValue<DocumentModel>>(NullableValue(null))

    /**
     * Same instance as mutableCurrency under a second name; getPayments hands out this alias typed
     * as Value.
     */
    private val currency: MutableValue<NullableValue<DocumentModel>> = mutableCurrency

    private val mutablePayments: MutableValue<List<CashViewModel>> =
        StateFactory.create<List<CashViewModel>>(emptyList())

    /**
     * Same instance as mutablePayments; getItems3 hands out this alias typed as Value.
     */
    private val payments: MutableValue<List<CashViewModel>> = mutablePayments

    // The screen's names (FiscalDocument2) for the state above.
    override fun getCashier(): CashInBoxView = cashier

    override fun getPrinter(): CurrencySelection = drawer

    override fun getCurrency(): ShiftContract = printer

    override fun getPayments(): Value<NullableValue<DocumentModel>> = currency

    override fun getItems3(): Value<List<CashViewModel>> = payments

    private val documentMapper = ReceiptMapper()

    init {
        // Runs once, when the component's lifecycle is destroyed.
        lifecycle.doOnDestroy {
            componentDescriptor.showPrinting()
        }
        // Back on top of the flow after a deposit or withdrawal and its result screen, the model
        // loads the figures the token now holds (a reload: start()'s status watch is not added
        // again); the first resume follows the load start() began.
        var resumed = false
        lifecycle.doOnResume {
            if (resumed) componentDescriptor.reload()
            resumed = true
        }
    }

    override fun showCurrencyDetails(report: XReport2) {
        printer.showReport(report)
    }

    override fun print() {
        componentDescriptor.showReport()
    }

    override fun cancel() {
        // Asks the user to confirm. The default action has an empty handler, and only the second
        // action calls closeShift, so the shift is closed only when that button is chosen.
        printerManager.showAlert(
            ResourceUtils.getString(KeyRegistry.cashInBoxAlertTitle()),
            null,
            listOf(
                AlertAction.Factory.createDefaultAction { },
                AlertAction(
                    ResourceUtils.getString(KeyRegistry.closeShiftButton()),
                    AlertActionStyle.Default, componentDescriptor::closeShift
                )
            ),
            null
        )
    }

    /**
     * Passes the list to setCurrent unchanged, where showItems passes it to addCurrent.
     */
    override fun showCategories(current: List<CashInBox>) =
        navigator2.setCurrent(current)

    override fun showItems(current: List<CashInBox>) =
        navigator2.addCurrent(current)

    override fun showEmptyView() {
        // Offers two actions: the default one has an empty handler, and the cancel-labelled one
        // turns sending off through setSendEnabled(false).
        printerManager.showActionsAlert(
            ResourceUtils.getString(KeyRegistry.emptyShiftTitle()),
            ResourceUtils.getString(KeyRegistry.emptyShiftMessage()),
            AlertAction.Factory.createDefaultAction { },
            AlertAction(
                ResourceUtils.getString(KeyRegistry.cancelButton()),
                AlertActionStyle.Default, { componentDescriptor.setSendEnabled(false) }
            )
        )
    }

    override fun showRates(cashInBox: List<CashInBox>) {
        // The callback holds this component only weakly, so a pending load does not keep it alive;
        // if it has been collected before the load finishes, showCurrencies is skipped.
        val reference: WeakReference<ShiftComponent> = WeakReference(this)
        cashier.loadCashInBox(cashInBox) {
            reference.get()?.componentDescriptor?.showCurrencies(cashInBox)
        }
    }

    override fun open() =
        componentDescriptor.hideLoader()

    override fun flush() =
        componentDescriptor.clearFields()

    override fun showCurrencyList(currencies: List<Currency>) {
        drawer.setDisabledCurrencies(currencies)
    }

    override fun showSummaries(cashInBox: List<CashInBox>) {
        // Mapping runs on the calling thread, and only the state write is launched on scope2, so
        // the list is complete before the coroutine starts.
        val models: List<CashViewModel> = cashInBox.map { it.toModel() }
        scope2.launch {
            StateUpdater.update(mutablePayments) { models }
        }
    }

    override fun showCustomer(document: TransactionType) {
        navigator2.setCustomer(document)
    }

    override fun showShift(item: FiscalItem?) {
        // A null item yields NullableValue(null), which replaces any previously shown document
        // with an empty one.
        val dto: DocumentModel? = item?.let(documentMapper::toDto)
        val model: NullableValue<DocumentModel> = NullableValue(dto)
        scope2.launch {
            StateUpdater.update(mutableCurrency) { model }
        }
    }

    override fun showTotals(document: ZReportDocument, withdrawn: List<WithdrawDocument>) {
        val value = Input.CloseShift(document)
        // With no withdrawals only CloseShift is sent. Otherwise a Withdraw2 input follows it,
        // pairing the withdrawals with one zero-amount CashInBox per Currency value; for example,
        // three currency values give three zero entries.
        if (withdrawn.isEmpty()) {
            navigator2.sendInput(value)
        } else {
            navigator2.sendInput(
                value,
                Input.Withdraw2(withdrawn, Currency.values().map { CashInBox(it, Money.zero()) })
            )
        }
    }

    /**
     * Forwards the currency and its report values to the currency view model unchanged.
     */
    override fun showBreakdown(currency: Currency, reports: List<ReportValue>) {
        drawer.updateSelection(currency, reports)
    }


    override fun commit() {
        // Commit does not close the shift itself; it asks the model to show the close form.
        componentDescriptor.showCloseForm()
    }
}
