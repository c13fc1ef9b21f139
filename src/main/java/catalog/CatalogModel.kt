package catalog

import app.raltenex.calc.CalculatorFactory
import app.calculator.CalculatorEquation
import app.calculator.CalculatorInput
import app.calculator.CalculatorItem
import app.calculator.Discount
import app.calculator.output.CalculatorOut
import app.calculator.output.CatalogCalculatorOut
import app.cheque4.ProductId
import app.cheque4.SaleItem
import app.db.CatalogEntity
import app.db.KeyRegistry.StringResourcesHolder
import app.domain.Currency
import app.mapping.toReceipt
import app.payment4.ItemEditorPresenter
import presenter.BasePresenter
import app.scales.Scales
import app.transaction3.TransactionDao
import app.printer9.textOf
import catalog.helpers.CatalogPaginator
import app.keypad.TextSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import org.koin.core.component.inject

class CatalogModel(calculatorFlag: Boolean, calcFactory: CalculatorFactory, currency: Currency, scales: Scales) : BasePresenter("Catalog"), CheckoutListener {

    override lateinit var output: CheckoutView
    private var scannerEnabled: Boolean = false

    private var currency: Currency
    private val scales: Scales
    private val calcApiLazy: Lazy<TransactionDao>
    private val calculator: ItemEditorPresenter

    private var calcState: Discount = Discount.None.INSTANCE
    private var searchText: String = ""

    init {
        this.currency = currency
        this.scales = scales
        this.calcApiLazy = inject<TransactionDao>()
        this.calculator = calcFactory.createAmountEditor(::handleCalculator, calculatorFlag)
    }

    /**
     * Declared after the init block on purpose: initializers run in order, so calcApi() reads
     * calcApiLazy only once init has assigned it.
     */
    private val catalogLoader: CatalogPaginator = CatalogPaginator(
        calcApi(),
        { list -> notifyCatalogLoaded(list, output::didCatalogLoaded) },
        { list -> notifyCatalogLoaded(list, output::didNextLoaded) }
    )

    override fun start() {
        loadCatalog()
        calculator.clear()
        collectScannedCodes()
    }


    private fun collectScannedCodes() {
        val source = get<TextSource>()
        val codes = source.observeText()
        scope.launch {

            codes.collect { code ->
                // Scanned codes are ignored while the scanner is disabled
                if (!scannerEnabled) return@collect
                // submitCode runs on the main thread, and the lookup starts only for codes the
                // calculator accepts.
                val accepted = withContext(Dispatchers.Main) { calculator.submitCode(code) }
                if (accepted) {
                    searchCode(code)
                }
            }
        }
    }

    private fun handleCalculator(out: CatalogCalculatorOut) = when (out) {
        is CatalogCalculatorOut.Equation -> showSelectedItem(out.equation)
        is CatalogCalculatorOut.ItemAdded -> addToCart(out.item, out.entity)
        is CatalogCalculatorOut.DiscountChanged -> setCalcState(out.discount)
        is CalculatorOut.Payment -> output.showPayment(out.payment)
        is CatalogCalculatorOut.RequestWeight -> requestWeight()
        is CatalogCalculatorOut.Error -> output.showErrorMessage(out.error)
        else -> Unit
    }

    private fun showSelectedItem(equation: CalculatorEquation) {
        // A signed discount shows the detailed order view; every other discount state shows the
        // plain one.
        if (calcState is Discount.SignedDiscount) output.showOrderDetails(equation)
        else output.showOrder(equation)
    }

    private fun addToCart(item: CalculatorItem, entity: CatalogEntity) {
        output.showState(SaleItem(item, ProductId.of(entity.codeType, entity.code), entity.name, entity.toReceipt()))
    }

    private fun setCalcState(discount: Discount) {
        calcState = discount
        output.showError(discount)
    }

    private fun loadCatalog() {
        scope.launchSafely {
            catalogLoader.loadInitial()
        }
    }

    private fun requestWeight() {
        runOnMainThread {
            scope.launch {
                val weight = scales.readWeight()
                // A null reading is ignored, so the calculator keeps its previous weight.
                if (weight != null) {
                    logger.info("Received weight: ${weight.toStringExpanded()}")
                    withContext(Dispatchers.Main) { calculator.updateWeight(weight) }
                }
            }
        }
    }

    private fun calcApi(): TransactionDao = calcApiLazy.value

    // Catalog items are only offered for BYN; other currencies get an empty list
    private fun notifyCatalogLoaded(list: List<CatalogEntity>, onLoaded: (List<CatalogEntity>) -> Unit) {
        if (currency == Currency.BYN) {
            onLoaded(list)
        } else {
            onLoaded(emptyList())
            output.hideOrder()
        }
    }

    private suspend fun selectItem(item: CatalogEntity) {
        withContext(Dispatchers.Main) {
            calculator.loadItem(item)
            output.showItem(item)
        }
    }

    /**
     * Reloading the first page after a currency change re-applies the BYN rule, so switching away
     * empties the list.
     */
    override fun onCustomerSelected(currency: Currency) {
        this.currency = currency
        loadCatalog()
    }

    override fun searchCode(code: String) {
        scope.launchSafely {
            val entity = calcApi().findByRrn(code)
            // A code with no matching entity shows "item not found" and leaves the current
            // selection unchanged.
            if (entity == null) {
                output.showErrorMessage(textOf(StringResourcesHolder.itemNotFound()))
            } else {
                selectItem(entity)
            }
        }
    }

    /**
     * true lets scanned codes through to the collector, and false makes it drop them.
     */
    override fun setLoading(loading: Boolean) {
        this.scannerEnabled = loading
    }

    override fun hideProgress() {
        calculator.clearItem()
    }

    override fun selectItem(id: Long) {
        scope.launchSafely {
            val item = calcApi().findById(id)
            selectItem(item)
        }
    }

    override fun search() {
        // For other currencies the list stays as notifyCatalogLoaded left it, which is empty.
        if (currency != Currency.BYN) return
        scope.launchSafely {
            catalogLoader.search(searchText)
        }
    }

    override fun loadNext() {
        output.openCart()
        scope.launch {
            catalogLoader.loadNextItems()
        }
    }

    override fun showDetails(input: CalculatorInput) = runOnMainThread { calculator.handleInput(input) }

    override fun showTitle(text: String) {
        searchText = text
        output.showHint(text)
        // Blank text searches at once to restore the unfiltered list; other text is only stored
        // until search() is called.
        if (text.isBlank()) search()
    }

    override fun refreshCatalog() {
        scope.launch {
            try {
                val list = calcApi().getAll()
                // Resetting the title clears searchText, and the blank text also triggers
                // search(), before the full list is published below.
                withContext(Dispatchers.Main) { showTitle("") }
                notifyCatalogLoaded(list, output::didCatalogLoaded)
            } finally {
                // In finally so the order is hidden even when getAll() throws.
                output.hideOrder()
            }
        }
    }
}
