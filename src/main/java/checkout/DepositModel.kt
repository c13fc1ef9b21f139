/*
 * Runs a calculator editor for cash deposits and passes what it produces to the output. The editor
 * takes input and currency changes, and every state it emits comes back through handleCalculator.
 * A result state is combined with the box contents on the background scope, then sent to the
 * output on the main dispatcher. showItems turns deposit entries into documents through the
 * injected service the same way.
 */
package checkout

import app.amounts.addLists
import app.amounts.alignToCurrencies
import app.calculator.CalculatorInput
import app.raltenex.calc.CalculatorFactory
import states.CashState
import states.CalculatorOutput.ActionState
import states.CashState.ResultState
import states.CashState.CurrentCashState
import app.deposit.DepositUseCaseContract
import app.domain.CashInBox
import app.domain.Currency
import presenter.BasePresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class DepositModel(
    cashInBox: List<CashInBox>,
    calcFactory: CalculatorFactory,
    allowMultiCurrency: Boolean
) : BasePresenter("Deposit"), CheckoutOutput {

    /**
     * Every result path writes here, so it must be set before any calculator state or background
     * job arrives, or access throws.
     */
    override lateinit var output: HistoryOutput

    private val calculator =
        calcFactory.createInitialEditor(::handleCalculator, allowMultiCurrency)

    private val service: DepositUseCaseContract by inject()

    /**
     * Aligned once at construction, and reused for every result.
     */
    val cashInBox = cashInBox.alignToCurrencies(allowMultiCurrency)

    override fun showDialog(input: CalculatorInput) {
        calculator.handleInput(input)
    }

    override fun showItems(
        deposit: List<CashInBox>,
        result: List<CashInBox>
    ) {
        // Makes one document per deposit entry, in order, off the main thread. It then switches to
        // Main before touching output.
        runInScope(backgroundScope) {
            val items = deposit.map { i ->
                service.createDocument(i.value, i.currency)
            }
            withContext(Dispatchers.Main) {
                output.showCartEntries(items, result)
            }
        }
    }


    override fun start() {
        calculator.clear()
    }

    override fun showCurrency(currency: Currency) {
        calculator.setCurrency(currency)
    }

    /**
     * Any state other than these three is ignored.
     */
    private fun handleCalculator(state: CashState) = when (state) {
        is CurrentCashState -> output.showPayments(state.cash)
        is ResultState -> handleResult(state)
        is ActionState -> output.showInfo(state.action)
        else -> Unit
    }

    private fun handleResult(state: ResultState) {
        runInScope(backgroundScope) {
            // Both the raw result cash and the combined list go to the output.
            val unconfirmed = cashInBox.addLists(state.cash)
            withContext(Dispatchers.Main) {
                output.showHistory(
                    state.cash,
                    unconfirmed
                )
            }
        }
    }
}
