/*
 * Bridges a currency calculator to a payment listener. The calculator is built with handleEvent as
 * its callback, and each state it emits is mapped to one call on output, except the back state,
 * which reads the scales and feeds the weight back into the calculator. Input arrives through
 * onPayRequest, and currency changes arrive through onError. The current discount mode, product
 * name and product id are kept in fields and decide how later events are reported; product changes
 * are also written into settings.
 */
package app.callbacks

import app.calculator.CalculatorEquation
import app.calculator.CalculatorInput
import app.calculator.CalculatorItem
import app.calculator.Discount
import states.CalculatorState
import states.CalculatorState.BackState
import states.CalculatorState.EquationState
import states.CalculatorState.ResetState
import states.CalculatorState.ResultItemState
import states.CalculatorState.SubmitState
import states.CalculatorState.ValueState
import states.CalculatorOutput.ActionState as Session
import app.calculator.settings.CalculatorSettings
import app.raltenex.calc.CalculatorFactory
import app.cheque4.ProductId
import app.cheque4.SaleItem
import app.db.KeyRegistry
import app.domain.Currency
import presenter.BasePresenter
import app.printer9.ResourceUtils
import app.scales.Scales
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools

class CalculatorModel(
    currency: Currency,
    calcFactory: CalculatorFactory,
    private val scales: Scales,
) : BasePresenter("Calculator"), PaymentListener {

    /**
     * Declared before name and productId because their initializers read settings, whose getter
     * goes through this lazy, and Kotlin runs property initializers in declaration order.
     */
    private val settingsLazy = lazy(KoinPlatformTools.defaultLazyMode()) { get<CalculatorSettings>() }

    private val calculator = calcFactory.createCurrencyEditor(currency, ::handleEvent)

    private var mode: Discount = Discount.Unset.INSTANCE

    /**
     * Must be assigned before the calculator emits its first state, since every branch of
     * handleEvent other than the back state calls it.
     */
    override lateinit var output: PaymentEventListener

    private var currency = currency
    private var name = settings.name
    private var productId = settings.productId

    private val settings
        get() = settingsLazy.value

    private fun applyCurrency(c: Currency) {
        currency = c
        calculator.changeCurrency(c)
    }

    private fun handleEvent(state: CalculatorState) {
        when (state) {
            is EquationState -> handleItem(state.input)
            is ValueState -> handleMode(state.value)
            is Session -> output.onSessionStarted(state.action)
            is ResultItemState -> handleCalculation(state.item)
            SubmitState.INSTANCE -> {
                output.onNamedEvent(name, productId)
            }
            ResetState.INSTANCE -> {
                output.showNotice(ResourceUtils.getString(KeyRegistry.settingsKey))
            }
            BackState.INSTANCE -> {
                requestWeight()
            }
        }
    }

    private fun handleItem(equation: CalculatorEquation) {
        // mode holds the last value seen in a ValueState, so the same equation is routed to a
        // different output call once a signed discount has been selected.
        if (mode is Discount.SignedDiscount) {
            output.onMessageReceived(equation)
        } else {
            output.onStatusChanged(equation)
        }
    }

    private fun handleCalculation(item: CalculatorItem) {
        output.onRequestFailed(SaleItem(item, productId, name, null))
    }

    private fun handleMode(value: Discount) {
        mode = value
        output.onRequestSent(value)
    }

    private fun requestWeight() = runAction {
        scope.launch {
            val weight = scales.readWeight()
            // A null reading is ignored, leaving the calculator's weight unchanged.
            if (weight != null) {
                logger.log("Received weight: ${weight.toStringExpanded()}")
                withContext(Dispatchers.Main) {
                    calculator.setWeight(weight)
                }
            }
        }
    }

    override fun setProduct(name: String?, productId: ProductId) {
        this.name = name
        this.productId = productId
        // Mirrored into settings, the source that the name and productId fields are initialized
        // from.
        settings.apply {
            this.productId = productId
            this.name = name
        }
    }

    override fun onPayRequest(input: CalculatorInput) = runAction {
        calculator.handleInput(input)
    }

    override fun onError(currency: Currency) = applyCurrency(currency)

    override fun start() {
        calculator.start()
    }

    override fun onProductSelected(discount: String?, productId: ProductId) = setProduct(discount, productId)
}
