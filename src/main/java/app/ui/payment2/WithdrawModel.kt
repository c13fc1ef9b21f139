/*
 * Runs a cash withdrawal screen by aligning the box's cash to currencies and letting a calculator
 * editor track the amounts entered. Input and currency choices go to the editor, and its callback
 * reports actions, limits and results to the payment presenter. On confirmation, the remaining
 * cash is checked before one document is created per withdrawn item, off the main thread. The
 * `output` property must be assigned before any callback or history request runs.
 */
package app.ui.payment2

import app.amounts.alignToCurrencies
import app.amounts.subtractLists
import presenter.BasePresenter
import app.calculator.CalculatorInput
import states.CashState
import states.CashState.CurrentCashState
import states.CashState.ResultState
import states.CalculatorOutput.ActionState
import app.raltenex.calc.CalculatorFactory
import app.documents.DocumentRepository
import app.domain.CashInBox
import app.domain.Currency
import app.error4.ServiceException
import app.money.Money
import app.payment4.CurrencyAmountsPresenter
import app.printer9.ResourceUtils.getString
import app.db.KeyRegistry.StringResourcesHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import app.money.threshold

class WithdrawModel(
    cashInBox: List<CashInBox>,
    calcFactory: CalculatorFactory,
    allowMultiCurrency: Boolean
) : BasePresenter("Withdraw"), PaymentView {

    /**
     * Being lateinit, reading it before assignment throws, so the presenter must be set before
     * start or any input.
     */
    override lateinit var output: PaymentPresenter
    
    private val calcModel : DocumentRepository by inject()

    private val cashItems = cashInBox.alignToCurrencies(allowMultiCurrency)

    /**
     * The editor calls back into handleCalculator, and it needs cashItems, which is declared above
     * so it is already set here.
     */
    private val calculator : CurrencyAmountsPresenter = calcFactory.createInitialEditor(
        this::handleCalculator, allowMultiCurrency, cashItems
    )

    override fun showPaymentResult(input: CalculatorInput) = calculator.handleInput(input)

    override fun showPaymentDetails(currency: Currency) = calculator.setCurrency(currency)

    override fun showHistory(withdraw: List<CashInBox>, result: List<CashInBox>) {
        launchWithScope(scope) {
            // If any currency runs short, this throws and no document is created.
            checkEnoughCash(withdraw)
            val docs = withdraw.map { item ->
                calcModel.createDocument(item.value, item.currency)
            }
            withContext(Dispatchers.Main) {
                output.onHistoryLoaded(docs, result)
            }
        }
    }

    override fun start() = calculator.clear()

    private fun checkEnoughCash(list: List<CashInBox>) {
        // The remaining cash is the box minus the withdrawal, and the first currency below the
        // threshold is named in the error.
        val lacking = cashItems.subtractLists(list).firstOrNull { item ->
            item.value < Money.threshold()
        }
        if (lacking != null) {
            throw ServiceException(getString(StringResourcesHolder.notEnoughCash,
                    lacking.currency.name))
        }
    }

    private fun handleCalculator(state: CashState) {
        when (state) {
            is ActionState -> output.onPaymentRequested(state.action)
            is CurrentCashState -> output.onLimitsLoaded(state.cash)
            is ResultState -> handleResult(state)
        }
    }

    private fun handleResult(result: ResultState) {
        launchWithScope(scope) {
            // The remaining cash is computed in the launched coroutine, and both lists are then
            // delivered on the main dispatcher.
            val list = cashItems.subtractLists(result.cash)
            withContext(Dispatchers.Main) {
                output.onPaymentsUpdated(result.cash, list)
            }
        }
    }
}
