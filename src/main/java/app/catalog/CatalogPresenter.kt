package app.catalog

import app.calculator.CalculatorActionState
import app.calculator.CalculatorEquation
import app.calculator.CalculatorInput
import app.calculator.Discount
import app.cashier.CashierView
import app.cheque.model.CatalogItem
import app.cheque4.SaleItem
import app.component.base.BaseComponent
import app.db.CatalogEntity
import app.domain.Currency
import app.eltavan.EltaVanView
import app.logging2.formatTwoDecimals
import catalog.CheckoutListener
import catalog.CheckoutView
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.subscribe

/**
 * The sale screen's catalogue child: the item list with its search text, paging and refresh
 * flags for the screen (EltaVanView), filled by the catalogue model (CheckoutView). A chosen item
 * opens the sale screen's num pad card; the pad's input and the item's result go through the
 * model, and what the model reports for the card, the discount sheet and the cheque goes to the
 * sale screen (CashierView), as the calculator child's ProductPresenter does.
 */
class CatalogPresenter(
    context: ComponentContext,
    private val model: CheckoutListener,
    private val delegate: CashierView,
) : BaseComponent(context), EltaVanView, CheckoutView {
    private val itemList = MutableValue<List<CatalogItem>>(emptyList())
    private val label = MutableValue("")
    private val loading = MutableValue(false)
    private val refreshing = MutableValue(false)

    override val componentDescriptor: CheckoutListener
        get() = model

    init {
        // Scanned codes go to the catalogue only while it is the active child.
        lifecycle.subscribe(onResume = { model.setLoading(true) }, onPause = { model.setLoading(false) })
    }

    // EltaVanView: the screen's list, search and flags

    override fun observeItems(): Value<List<CatalogItem>> = itemList

    override fun observeLabel(): Value<String> = label

    /** Loading of the next page. */
    override fun observeFlagA(): Value<Boolean> = loading

    /** Refreshing of the whole catalogue. */
    override fun observeFlagB(): Value<Boolean> = refreshing

    /** The search text as typed. */
    override fun showMessage(message: String) {
        model.showTitle(message)
    }

    override fun onItemSelected(catalogView: CatalogItem) {
        model.selectItem(catalogView.id)
    }

    override fun onSubmit() {
        model.search()
    }

    /** The list is near its end: the next page. */
    override fun onStart() {
        model.loadNext()
    }

    override fun onRefresh() {
        refreshing.value = true
        model.refreshCatalog()
    }

    /** The search text is cleared. */
    override fun onReset() {
        model.showTitle("")
    }

    /** The item's card is closed: the chosen item is dropped. */
    override fun onClose() {
        delegate.dismiss()
        model.hideProgress()
    }

    // ModeHandler: the sale screen's pad, currency and clear

    override fun onInput(input: CalculatorInput) {
        model.showDetails(input)
    }

    override fun onCurrency(currency: Currency) {
        model.onCustomerSelected(currency)
    }

    override fun onClear() {
        model.hideProgress()
    }

    // CheckoutView: what the model reports

    override fun didCatalogLoaded(entities: List<CatalogEntity>) {
        itemList.value = entities.map { it.toItem() }
        loading.value = false
    }

    override fun didNextLoaded(input: List<CatalogEntity>) {
        itemList.value = itemList.value + input.map { it.toItem() }
        loading.value = false
    }

    /** A page is being loaded. */
    override fun openCart() {
        loading.value = true
    }

    /** Loading and refreshing are over. */
    override fun hideOrder() {
        loading.value = false
        refreshing.value = false
    }

    override fun showHint(message: String) {
        label.value = message
    }

    override fun showErrorMessage(message: String) {
        showNotice(message)
    }

    override fun showItem(item: CatalogEntity) {
        delegate.showError(item.toItem())
    }

    override fun showPayment(actions: CalculatorActionState) {
        delegate.showPayment(actions)
    }

    override fun showOrder(order: CalculatorEquation) {
        delegate.showItemDetails(order)
    }

    override fun showOrderDetails(details: CalculatorEquation) {
        delegate.showItem(details)
    }

    override fun showState(saleItem: SaleItem) {
        delegate.showCurrency(saleItem)
    }

    /** Unset clears the input; a signed discount shows its state and opens the discount sheet. */
    override fun showError(error: Discount) {
        if (error == Discount.Unset.INSTANCE) {
            delegate.clearInput()
        } else if (error is Discount.SignedDiscount) {
            delegate.showReceipt(error)
            delegate.hideProgress()
        }
    }

    private fun CatalogEntity.toItem(): CatalogItem = CatalogItem(
        id,
        name.orEmpty(),
        code.toString(),
        priceWithTax.formatTwoDecimals(),
        taxRate.toStringExpanded(),
        categories.firstOrNull()?.name,
        article,
    )
}
