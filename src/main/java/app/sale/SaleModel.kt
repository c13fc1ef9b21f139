/*
 * Presenter for a sale screen that keeps the open cheque as a mutable `state` and mirrors every
 * change to `output` and to the cheque repository. `start` loads the stored cheque, or the one
 * passed to the constructor, and hands it to `showRecord`. Adding or sorting items, loading a
 * record and resetting all end in `updateTotal`, which redraws the total and saves the cheque. A
 * currency change replaces the cheque with an empty one in that currency. `output` is lateinit and
 * must be set before any method that uses it.
 */
package app.sale

import app.authorization.Permissions
import app.cheque4.Cheque2
import app.cheque4.MutableCheque
import app.cheque4.SaleItem
import app.cheque6.ChequeRepository2
import app.domain.Currency
import app.mapping.CheckoutMapping
import app.mode.ModeKt.resolveMode
import app.preferences.PreferenceStore
import app.preferences.PreferenceStore.Key.SectionsKey
import presenter.BasePresenter
import app.printer9.ResourceUtils
import app.db.KeyRegistry.Strings
import app.scales.Scales
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class SaleModel(private val initialCheque: Cheque2?) : BasePresenter("Sale"), RecordView {
    private val editable = true
    
    override fun isEnabled(): Boolean = editable
    
    private val scales: Scales by inject()

    override fun getSummary(): Scales = scales
    
    private val settings: Permissions by inject()
    
    private val catalog: PreferenceStore by inject()
    
    private val interactor: ChequeRepository2 by inject()
    
    /**
     * Replaced as a whole by `showRecord` and `resetCheque`; other methods change or read whatever
     * instance is current.
     */
    private var state = MutableCheque()
    
    override fun getCurrency(): Currency = state.currency
    
    override lateinit var output: RecordDetailView
    
    
    override fun showLoading2() {
        output.showStatus(state)
    }
    
    
    override fun showRecord(cheque: Cheque2) {
        state = CheckoutMapping.toCheckout(cheque)
        updateTotal()
    }
    
    
    override fun hideProgress() {
        // An empty cheque produces a notice instead of the details view.
        if (state.isEmpty()) {
            output.showNotice(ResourceUtils.resolve(Strings.emptyCheque()))
        }
        else {
            output.showDetails(state.toCheque())
        }
    }
    
    
    override fun showLoading() {
        runAction {
            logger.log("Revert last item")
            // Sorts the items in place, then redraws the total and saves the cheque like any other
            // edit.
            state.sortItems()
            updateTotal()
        }
    }
    
    
    override fun showCurrency(currency: Currency) {
        launchTask(viewScope) {
            // Nothing happens for the same currency. Otherwise the current cheque is removed and
            // an empty one in the new currency takes its place.
            if (state.currency != currency) {
                resetCheque(MutableCheque(currency, null, ArrayList(), null, emptyList(), null, false))
                withContext(Dispatchers.Main) {
                    output.selectItem(currency)
                }
            }
        }
    }
    
    
    override fun setCurrency(currency: Currency) {
        // With the same currency or an empty cheque, the switch goes ahead directly. With items in
        // another currency, only `output.removeItem` is called and the cheque stays unchanged.
        if (this.currency == currency || !state.isNotEmpty()) {
            showCurrency(currency)
        }
        else {
            output.removeItem(currency)
        }
    }
    
    
    override fun refresh() {
        launchTask(viewScope) {
            val oldSelection = state.currency
            resetCheque()
            // After the reset, `state` comes from the repository, so the selection is redrawn only
            // if its currency moved.
            if (oldSelection != state.currency) {
                withContext(Dispatchers.Main) {
                    output.selectItem(state.currency)
                }
            }
        }
    }
    
    
    override fun start() {
        output.setMode(resolveMode(settings))
        launchTask(viewScope) {
            val cheque = interactor.getCurrentCheque()
            // A stored cheque that already has payments is shown in the details view first.
            if (cheque.payments.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    output.showDetails(cheque)
                }
            }
            // The cheque passed in takes precedence over the stored one
            val target = initialCheque ?: cheque
            // `showRecord` calls `output`, so it runs on Main together with the selection.
            withContext(Dispatchers.Main) {
                output.selectItem(target.currency)
                showRecord(target)
            }
        }
    }
    
    
    override fun hideLoading() {
        output.showCatalog(catalog.get(SectionsKey) ?: listOf())
    }
    
    
    override fun showError() {
        output.addItem(state.currency)
    }
    
    
    override fun showDetails(item: SaleItem) {
        runAction {
            state.addItem(item)
            updateTotal()
        }
    }
    
    private fun updateTotal() {
        output.showPage(state.totalWithDiscount, state.itemCount)
        // Saving runs on `viewScope` and is not awaited; the page is redrawn first.
        viewScope.launch { interactor.saveCheque(state.toCheque()) }
    }
    
    // Drops the current cheque and switches to the given one, or to the stored one when none is given
    private suspend fun resetCheque(cheque: MutableCheque? = null) {
        // The current cheque is removed first, so a fallback read gets whatever the repository
        // holds after that removal.
        interactor.removeCheque(state.toCheque(), true)
        state = cheque ?: CheckoutMapping.toCheckout(interactor.getCurrentCheque())
        // `updateTotal` calls `output`, so it is switched to Main.
        withContext(Dispatchers.Main) {
            updateTotal()
        }
    }
}
