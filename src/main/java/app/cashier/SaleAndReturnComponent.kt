package app.cashier

import android.os.Parcelable
import app.calculator.CalculatorActionState
import app.calculator.CalculatorEquation
import app.calculator.CalculatorInput
import app.calculator.Discount
import app.cashier.CashierScreen.CashierMode
import app.catalog.CatalogReceiptFactory
import app.cheque.model.CatalogItem
import app.cheque4.SaleItem
import app.cheque4.ProductId
import app.cheque4.Section
import app.session.SessionProvider
import app.component.base.BaseComponent
import app.component.base.ObservableLists
import app.currency2.CurrencyPickerImpl
import app.db.KeyRegistry
import app.domain.Currency
import app.input.InputComponent
import app.logging2.navigateTo as awaitNavigate
import app.logging2.formatTwoDecimals
import app.logging2.DisplayModeMapperKt.toDisplayMode
import app.logging2.KeyboardKeyMapperKt.toKeyboardKey
import app.mode.CalculatorView
import app.mode.CatalogView
import app.mode.Mode
import app.money.Money
import app.numpad.NumPadConfig
import app.picker.ListPickerComponent
import app.picker.ListPickerSlot
import app.printer9.ResourceUtils
import app.receipt8.ReceiptServiceFactory
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import discount.DiscountPresenter
import java.lang.ref.WeakReference
import kotlinx.parcelize.Parcelize
import ui.alert.AlertDialogController
import ui.barcode.BarcodeViewModelImpl

abstract class SaleAndReturnComponent(
    context: ComponentContext,
    private val isReturn: Boolean,
    private val innerModel: CalculatorView,
) : BaseComponent(context), CashierScreen, CashierView, CatalogView {

    private val totalFlow = MutableValue(CashierScreen.ResultModel())
    /**
     * Same instance as totalFlow, so observeResult hands out the mutable value itself.
     */
    private val totalState = totalFlow

    private val currencyVisibleFlow = MutableValue(true)
    /**
     * Same instance as currencyVisibleFlow, exposed through observeLoading.
     */
    private val currencyVisibleState = currencyVisibleFlow

    /**
     * Terminal input is enabled only for returns.
     */
    private val numPadConfig = NumPadConfig(true, isReturn)
    private val keyboardComponent = DiscountPresenter(
        { dispatchToChild(toKeyboardKey(it)) },
        { dispatchToChild(CalculatorInput.Reset.instance) },
        numPadConfig,
    ) { displayMode ->
        dispatchToChild(toDisplayMode(displayMode))
    }

    private val sectionComponent = BarcodeViewModelImpl(
        ::scanProductTypeCode,
        innerModel::hideLoading, null,
    )

    private val sectionsSlot = ListPickerSlot<Section>(
        key = ResourceUtils.resolve(KeyRegistry.instance.sectionsTitle()),
    )

    private val inputComponent = InputComponent(
        { dispatchToChild(toKeyboardKey(it)) },
        { observeModes().value.active.instance.onClear() },
    )

    private fun createChild(config: Config, childContext: ComponentContext): CashierMode = when (config) {
        is Config.CatalogConfig -> CashierMode.CatalogMode(
            CatalogReceiptFactory.create(
                SessionProvider.instance, childContext, this,
                innerModel.isEnabled, innerModel.currency, innerModel.summary, isReturn,
            ),
        )
        is Config.CalculatorConfig -> CashierMode.CalculatorMode(
            ReceiptServiceFactory.createProductView(
                SessionProvider.instance, childContext, this,
                innerModel.currency, innerModel.summary, isReturn,
            ),
        )
        is Config.NoneConfig -> CashierMode.IdleMode.INSTANCE
    }

    private val childStack = ObservableLists.create<Config>()
    /**
     * Starts in calculator mode. Navigation goes through childStack, and the resulting stack is
     * observed via observeModes.
     */
    private val childStackFlow = childStack(
        source = childStack,
        serializer = null,
        initialConfiguration = Config.CalculatorConfig,
        childFactory = ::createChild,
    )
    private val childStackState = childStackFlow

    /**
     * Input reaches only the active child. Children in the back stack receive nothing until
     * brought to the front.
     */
    private fun dispatchToChild(input: CalculatorInput) {
        observeModes().value.active.instance.onInput(input)
    }

    override fun dismiss() {
        cardState().reset()
    }

    override fun showError(item: CatalogItem) {
        // Switches to the catalog child before the item is set on the card.
        hideKeyboard()
        cardState().setItem(item)
    }

    // Propagates the currency to every created child, the back stack included.
    override fun selectItem(currency: Currency) {
        // Destroyed back-stack entries have no instance and are skipped by the filter below.
        val nodes = observeModes().value.run { backStack + active }
        // The cast holds because createChild is the only factory for this stack.
        nodes.filterIsInstance<Child.Created<*, *>>().forEach { child ->
            (child.instance as CashierMode).onCurrency(currency)
        }
    }

    abstract fun scanProductTypeCode()

    override fun showCatalog(sections: List<Section>) {
        // The picker keeps this callback. The weak reference stops it from keeping the component
        // alive, and once the component is collected a selection is dropped.
        val reference = WeakReference(this)
        observeCatalog().setItems(
            sections.map { ListPickerComponent.ListPickerItem(name = it.name, value = it) },
            {
                reference.get()?.apply {
                    settings().selectSection(it)
                }
            },
        )
    }

    override fun hideKeyboard() {
        // bringToFront moves an existing catalog entry to the top instead of stacking a duplicate.
        childStack.bringToFront(Config.CatalogConfig)
    }

    protected fun showSaleDialog() {
        val printer = printerManager
        val keys = KeyRegistry.instance
        // Cancel does nothing. Only confirm refreshes innerModel.
        printer.showAlert(
            ResourceUtils.resolve(keys.confirmTitle()),
            ResourceUtils.resolve(keys.confirmMessage()),
            listOf(
                AlertDialogController.AlertAction.Factory.createCancelAction {},
                AlertDialogController.AlertAction(ResourceUtils.resolve(KeyRegistry.confirmText()),
                    AlertDialogController.AlertAction.AlertActionStyle.Default) { innerModel.refresh() },
            ),
            null,
        )
    }

    /** The clear-cheque question under the name the cheque list's bin action calls. */
    protected fun askForClearCheque() = showSaleDialog()

    abstract val productStore: CurrencyPickerImpl

    override fun showPayment(state: CalculatorActionState) {
        cardState().setState(state)
    }

    override fun showDialog(
        code: String?, productId: ProductId, callBack: (String, ProductId) -> Unit,
    ) {
        settings().initWithProduct(code, productId, callBack)
    }

    fun settings(): BarcodeViewModelImpl = sectionComponent

    override fun getSettings(): BarcodeViewModelImpl = sectionComponent

    override fun refresh() {
        childStack.bringToFront(Config.CalculatorConfig)
    }

    override fun setMode(availability: Mode) {
        when (availability) {
            Mode.Catalog -> awaitNavigate(childStack, Config.CatalogConfig)
            Mode.Calculator -> awaitNavigate(childStack, Config.CalculatorConfig)
            Mode.None -> awaitNavigate(childStack, Config.NoneConfig)
            else -> Unit
        }
        // Mode.Both does not navigate, so the current child stays. The currency selector is shown
        // only in that mode.
        currencyVisibleFlow.update { availability == Mode.Both }
    }

    override fun addItem(currency: Currency) {
        // Same weak-reference guard. A currency picked after the component is collected never
        // reaches innerModel.
        val reference = WeakReference(this)
        productStore.selectCurrency(currency) {
            reference.get()?.apply {
                innerModel.setCurrency(it)
            }
        }
    }

    override fun showPage(total: Money, count: Int) {
        totalFlow.update { it.copy(total.formatTwoDecimals(), count.toString()) }
    }

    override fun clearInput() {
        terminalState().reset()
    }

    override fun observeResult(): MutableValue<CashierScreen.ResultModel> = totalState

    override fun observeLoading(): MutableValue<Boolean> = currencyVisibleState

    fun terminalState(): DiscountPresenter = keyboardComponent

    override fun getTerminalState(): DiscountPresenter = keyboardComponent

    fun cardState(): InputComponent = inputComponent

    override fun getCardState(): InputComponent = inputComponent

    override fun observeModes(): Value<ChildStack<Config, CashierMode>> = childStackState

    override fun showReceipt(state: Discount.SignedDiscount) {
        terminalState().updateState(state)
    }

    override fun showItemDetails(input: CalculatorEquation) {
        cardState().setInput(input)
    }

    override fun hideProgress() {
        terminalState().hideProgress()
    }

    override fun showItem(input: CalculatorEquation) {
        terminalState().setInput(input)
    }

    override fun onResume() {
        innerModel.showLoading()
    }

    override fun removeItem(currency: Currency) {
        val printer = printerManager
        val keys = KeyRegistry.instance
        // Cancel does nothing. Only the second action passes the currency to
        // innerModel.showCurrency.
        printer.showActionsAlert(
            ResourceUtils.resolve(keys.removeTitle()),
            ResourceUtils.resolve(keys.removeMessage()),
            AlertDialogController.AlertAction.Factory.createCancelAction {},
            AlertDialogController.AlertAction(ResourceUtils.resolve(keys.removeButton()),
                AlertDialogController.AlertAction.AlertActionStyle.Default) { innerModel.showCurrency(currency) },
        )
    }

    override fun observeCatalog(): ListPickerSlot<Section> = sectionsSlot

    override fun showCurrency(item: SaleItem) {
        innerModel.showDetails(item)
    }

    /**
     * Configs are Parcelable so the stack can be saved and restored with the component's state.
     */
    sealed class Config : Parcelable {
        @Parcelize
        object CalculatorConfig : Config()

        @Parcelize
        object CatalogConfig : Config()

        @Parcelize
        object NoneConfig : Config()
    }
}
