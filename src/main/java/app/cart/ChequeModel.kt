package app.cart

import app.raltenex.calc.CalculatorFactory
import app.cheque4.Cheque2
import app.cheque4.MutableCheque
import app.cheque6.ChequeRepository2
import app.domain.Currency
import app.logging2.formatTwoDecimals
import presenter.BasePresenter
import app.printer9.getString
import app.db.KeyRegistry.StringResourcesHolder
import app.transaction3.TransactionDao
import app.calculator.CalculatorInput
import app.calculator.output.ChequeCalculatorOut
import states.CalculatorOutput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

/**
 * Presenter that turns each view callback into a call on the state editor and draws every editor
 * result through output.
 */
class ChequeModel(
    calcFactory: CalculatorFactory,
    private val cheque: MutableCheque,
    private val isReturnMode: Boolean
) : BasePresenter("Cheque"), CartView {

    private val chequeRepository by inject<ChequeRepository2>()
    private val countService by inject<TransactionDao>()

    /**
     * Set only in showPayment. edit, showEmptyState, refresh, clearCart and the ItemDetail branch
     * read it, so reaching them before the first payment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resultCheque: Cheque2
    override lateinit var output: ReportView

    /**
     * Read from the constructor's cheque on every access, not from resultCheque, so it follows
     * that cheque's current currency.
     */
    private val currency: Currency
        get() = cheque.currency

    /**
     * The editor gets handleCalculator as its callback, so every result it produces comes back
     * through that method.
     */
    private val editor = calcFactory.createChequeStateEditor(cheque, ::handleCalculator)

    private fun handleCalculator(out: ChequeCalculatorOut) {
        // Equation and Rollback both end in showRollback, and Payment goes through showPayment,
        // which also stores and saves the cheque.
        when(out) {
            is ChequeCalculatorOut.Fees -> output.showFees(out.value)
            is ChequeCalculatorOut.Equation -> output.showRollback(out.value)
            is ChequeCalculatorOut.ItemDetail -> {
                output.showItemDetail(out.value, resultCheque.currency)
            }
            is ChequeCalculatorOut.Count -> loadCount(out.value)
            is ChequeCalculatorOut.Transfer -> output.showTransfer(out.value)
            is ChequeCalculatorOut.Rollback -> output.showRollback(out.value)
            is ChequeCalculatorOut.Payment -> showPayment(out.value)
            is ChequeCalculatorOut.Amount -> output.showMessage(
                getString(StringResourcesHolder.amountMessage(), out.value.formatTwoDecimals())
            )
            // Empty is matched by equality rather than by type, as it is a single object.
            ChequeCalculatorOut.Empty -> output.showMessage(getString(StringResourcesHolder.clearedMessage()))
            is ChequeCalculatorOut.Warning -> output.showMessage(
                getString(StringResourcesHolder.warningMessage(), out.value)
            )
            is CalculatorOutput.ActionState -> output.showDeposit(out.action)
        }
    }

    /**
     * The count is used as an id to look up a record, and its quantity is passed back to the
     * editor after switching to Dispatchers.Main.
     */
    private fun loadCount(count: Long) {
        launchRequest(scope) {
            val money = countService.findById(count).quantity
            withContext(Dispatchers.Main) {
                editor.setCount(money)
            }
        }
    }

    override fun showError() = runSafely {
        editor.changeItem()
    }

    override fun showProgress() {
        editor.requestCommit()
    }

    override fun showItem(input: CalculatorInput) = runSafely {
        editor.handleInput(input)
    }

    override fun showTotal() {
        editor.deleteItem()
    }

    override fun edit() {
        output.showChequeDetails(resultCheque)
    }

    /**
     * The items, the total after discount and the cheque discount are drawn before the save
     * starts. scope.launch does not wait, so the screen can update before the repository call
     * finishes.
     */
    override fun showPayment(cheque: Cheque2) {
        resultCheque = cheque
        output.showItems(cheque.items, currency)
        output.showReceipt(cheque.totalAfterDiscount, currency)
        output.showPrint(cheque.chequeDiscount, currency)
        scope.launch {
            chequeRepository.saveCheque(cheque)
        }
    }

    override fun hideProgress() {
        editor.requestSave()
    }

    override fun showEmptyState() {
        output.showCheque(resultCheque)
    }

    override fun showSummary() {
        editor.requestRefresh()
    }

    // In return mode going back shows the saving screen, otherwise the cheque is opened for editing
    override fun pop() {
        if (isReturnMode) output.showSaving()
        else edit()
    }

    /**
     * The removal runs first and the wait screen is shown on Dispatchers.Main only after it
     * returns.
     */
    override fun refresh() {
        launchRequest(scope) {
            chequeRepository.removeCheque(resultCheque, true)
            withContext(Dispatchers.Main) {
                output.showWait()
            }
        }
    }

    override fun showCount(count: Int) {
        editor.selectItem(count)
    }

    /**
     * The return-mode notice, the done notice and the optional info are shown before editor.start,
     * so they come ahead of the editor's first results.
     */
    override fun start() {
        if (isReturnMode) output.showRetry()
        if (cheque.isNotEditable) output.showDone()
        cheque.info?.let { output.showInfo(it) }
        editor.start()
    }

    /**
     * Nothing is removed here: an empty cheque shows a message, and any other cheque opens the
     * list view.
     */
    override fun clearCart() {
        if (resultCheque.items.isEmpty()) {
            output.showMessage(getString(StringResourcesHolder.emptyCartMessage()))
        } else {
            output.showChequeList(resultCheque)
        }
    }
}
