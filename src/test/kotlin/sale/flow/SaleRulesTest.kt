package sale.flow

import app.calculator.CalculatorItem
import app.cheque4.MutableCheque
import app.cheque4.ProductId
import app.cheque4.SaleItem
import app.cheque5.DravaTiaView
import app.codes.ProductCodeType
import app.domain.Currency
import app.domain.Discount
import app.mainflow.ParentFlow
import app.numpad.NumPadContract.NumPadButton
import app.settings.SettingsManager
import app.state.SnackBarEvent
import app.state.StateStore
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import payment2.PaymentFlowComponent
import support.waitFor

/**
 * The sale's rules for a cheque on its way to payment: the sale screen's Total on an empty cheque
 * is refused with its message; in the cheque editor a zero count is refused, a cheque whose last
 * line was removed does not go on to payment; a line's count changed on a cheque with a percent
 * discount, the discount is that percent of the new total, and the line's sheet closed leaves no
 * discount form open; with the settings' decimal entry on, a line's pad goes from its count to its
 * price as it stands.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SaleRulesTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun saleFlow(): SaleFlowComponent {
        val main = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, m, _ ->
            if (m.name == "observeCanPop") MutableStateFlow(false) else null
        } as ParentFlow
        return SaleFlowComponent(DefaultComponentContext(lifecycle), main).also { lifecycle.resume() }
    }

    /** The cheque on to its payment: the payment flow and its first screen, the cheque editor. */
    private fun chequeEditor(flow: SaleFlowComponent, cheque: MutableCheque): Pair<PaymentFlowComponent, DravaTiaView> {
        flow.addCheque(cheque)
        val payment = (flow.stack.value.active.instance as SaleFlowComponent.Child.PaymentChild).paymentFlow
        val editor = (payment.stack.value.active.instance as PaymentFlowComponent.FlowResult.ChequeResult).screen() as DravaTiaView
        waitFor { editor.valraVo().value.total != null }
        return payment to editor
    }

    @Test
    fun emptyChequesAndZeroCountsAreRefused() {
        val messages = mutableListOf<String>()
        CoroutineScope(Dispatchers.Unconfined).launch {
            GlobalContext.get().get<StateStore>().observeStates().collect { messages += (it as SnackBarEvent.ShowMessage).message }
        }
        val flow = saleFlow()
        val sale = (flow.stack.value.active.instance as SaleFlowComponent.Child.SaleChild).sale
        ShadowLooper.idleMainLooper()
        sale.onTotal()
        waitFor { messages.isNotEmpty() }
        assertEquals(listOf(text(R.string.emptyCheque)), messages)
        assertTrue(flow.stack.value.active.instance is SaleFlowComponent.Child.SaleChild)

        val price = BigDecimal.parseString("2.50")
        val bread = SaleItem(CalculatorItem(price, price, price, BigDecimal.ONE, null, null), ProductId(7, ProductCodeType.Plain), "Bread", null)
        val (payment, editor) = chequeEditor(flow, MutableCheque(Currency.BYN, null, mutableListOf(bread), null, emptyList(), null, false))
        messages.clear()

        editor.selectItem(0)
        editor.productEditFlow().onEditCount()
        editor.infoRowsFlow().onButtonClick(NumPadButton.Correct)
        editor.infoRowsFlow().onButtonClick(NumPadButton.Zero)
        editor.infoRowsFlow().onButtonClick(NumPadButton.Done)
        waitFor { messages.isNotEmpty() }
        assertEquals(listOf(text(R.string.clearedMessage)), messages)
        assertEquals("1", editor.productEditFlow().state.value.count)
        assertEquals("2.50 BYN", editor.valraVo().value.total)

        editor.productEditFlow().onRemove() // the line goes: the cheque is empty
        waitFor { editor.valraVo().value.total == "0.00 BYN" }
        editor.onDone()
        waitFor { messages.size > 1 }
        assertEquals(listOf(text(R.string.clearedMessage), text(R.string.emptyCartMessage)), messages)
        assertTrue(payment.stack.value.active.instance is PaymentFlowComponent.FlowResult.ChequeResult)
    }

    @Test
    fun aLineEditedOnAChequeWithAPercentDiscount() {
        val price = BigDecimal.parseString("12.50")
        val total = BigDecimal.parseString("50.00")
        val bread = SaleItem(CalculatorItem(price, total, total, BigDecimal.parseString("4"), null, null), ProductId(7, ProductCodeType.Plain), "Bread", null)
        val tenPercent = Discount.Percent(BigDecimal.parseString("5.00"), BigDecimal.parseString("10")) // 10% of 50.00, as the cheque keeps it
        val (_, editor) = chequeEditor(saleFlow(), MutableCheque(Currency.BYN, null, mutableListOf(bread), tenPercent, emptyList(), null, false))
        assertEquals("45.00 BYN", editor.valraVo().value.total)

        editor.selectItem(0) // the line's count 4 -> 2 on its pad
        editor.productEditFlow().onEditCount()
        editor.infoRowsFlow().onButtonClick(NumPadButton.Correct)
        editor.infoRowsFlow().onButtonClick(NumPadButton.Two)
        editor.infoRowsFlow().onButtonClick(NumPadButton.Done)
        editor.productEditFlow().onEditDiscount() // the line's discount form, closed as it came
        assertTrue(editor.discountFlow().isReady)
        editor.discountFlow().start()
        editor.productEditFlow().start() // the line's sheet is closed: the discount is taken again of the new total
        waitFor { editor.valraVo().value.total != "45.00 BYN" }
        assertFalse(editor.discountFlow().isReady) // the editor is back on the cheque: no discount form opens by itself
        assertEquals(" (-2.50 BYN)", editor.valraVo().value.chequeDiscountAdditional)
        assertEquals("22.50 BYN", editor.valraVo().value.total)
    }

    @Test
    fun aSelectedLinesPriceOnItsPadWithDecimalEntry() {
        val settings = GlobalContext.get().get<SettingsManager>()
        settings.saveSettings(settings.settings.copy(isBiometricEnabled = true)) // isOfflineEnabled: the calculators' decimal entry
        val price = BigDecimal.parseString("2.50")
        val bread = SaleItem(CalculatorItem(price, price, price, BigDecimal.ONE, null, null), ProductId(7, ProductCodeType.Plain), "Bread", null)
        val (_, editor) = chequeEditor(saleFlow(), MutableCheque(Currency.BYN, null, mutableListOf(bread), null, emptyList(), null, false))

        editor.selectItem(0)
        editor.productEditFlow().onEditCount()
        editor.infoRowsFlow().onButtonClick(NumPadButton.Multiply) // from the line's count to its price
        ShadowLooper.idleMainLooper()
        val pad = editor.infoRowsFlow().calculator.model.value
        assertEquals("2.50 BYN", pad.placeholderStart + pad.input + pad.placeholderEnd)
    }
}
