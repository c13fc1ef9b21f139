/*
 * Takes a one-line cheque through the sale flow into the payment flow's first screen, the cheque
 * editor, and edits the line's count on its pad. The line's own total changes right away, but the
 * cheque total only changes once the line's sheet is closed. The repository's current cheque then
 * holds the new count, and onDone moves the payment flow to its payment screen. Snackbar messages
 * are collected throughout, and none may appear.
 */
package sale.flow

import app.calculator.CalculatorItem
import app.cheque4.MutableCheque
import app.cheque4.ProductId
import app.cheque4.SaleItem
import app.cheque5.DravaTiaView
import app.cheque6.ChequeRepository2
import app.codes.ProductCodeType
import app.domain.Currency
import app.mainflow.ParentFlow
import app.numpad.NumPadContract.NumPadButton
import app.state.SnackBarEvent
import app.state.StateStore
import by.altavia.smartx.android.App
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import payment2.PaymentFlowComponent
import support.waitFor

/**
 * The cheque editor the sale flow opens for its cheque (the payment flow's first screen): a line's
 * count edited on its pad changes the line at its price, and the cheque total once the line's sheet
 * is closed; the edited cheque is kept as the current one and goes on to its payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChequeEditorTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    @Test
    fun editingALinesCountChangesTheTotal() {
        val messages = mutableListOf<String>()
        // Unconfined starts collecting at once, so no message from the steps below is missed. Any
        // state that is not a ShowMessage fails the cast.
        CoroutineScope(Dispatchers.Unconfined).launch {
            GlobalContext.get().get<StateStore>().observeStates().collect { messages += (it as SnackBarEvent.ShowMessage).message }
        }
        val price = BigDecimal.parseString("2.50")
        val three = BigDecimal.parseString("3")
        val total = BigDecimal.parseString("7.50")
        // Bread at 2.50 with count 3, so both totals are 2.50 × 3 = 7.50.
        val bread = SaleItem(CalculatorItem(price, total, total, three, null, null), ProductId(7, ProductCodeType.Plain), "Bread", null)
        // observeCanPop returns a flow that stays false. Every other ParentFlow call returns null.
        val main = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, m, _ ->
            if (m.name == "observeCanPop") MutableStateFlow(false) else null
        } as ParentFlow
        val flow = SaleFlowComponent(DefaultComponentContext(lifecycle), main)
        lifecycle.resume()
        // Adding the cheque makes the payment child active, which the cast below needs.
        flow.addCheque(MutableCheque(Currency.BYN, null, mutableListOf(bread), null, emptyList(), null, false))
        val payment = (flow.stack.value.active.instance as SaleFlowComponent.Child.PaymentChild).paymentFlow
        val editor = (payment.stack.value.active.instance as PaymentFlowComponent.FlowResult.ChequeResult).screen() as DravaTiaView
        // The editor's total is filled in asynchronously, so this waits until it is set.
        waitFor { editor.valraVo().value.total != null }
        assertEquals("7.50 BYN", editor.valraVo().value.total)

        editor.selectItem(0) // the line's sheet
        // Runs the tasks queued on the main looper so the line's sheet is set up before the pad is
        // checked.
        ShadowLooper.idleMainLooper()
        assertFalse(editor.infoRowsFlow().isReady) // selecting the line opens no pad
        editor.productEditFlow().onEditCount()
        assertTrue(editor.infoRowsFlow().isReady) // its count's pad opens
        // Correct is pressed three times, then Five. After Done the pad's count is 5, as asserted
        // below.
        repeat(3) { editor.infoRowsFlow().onButtonClick(NumPadButton.Correct) }
        editor.infoRowsFlow().onButtonClick(NumPadButton.Five)
        editor.infoRowsFlow().onButtonClick(NumPadButton.Done)
        ShadowLooper.idleMainLooper()
        assertEquals("5", editor.productEditFlow().state.value.count)
        // 2.50 × 5 = 12.50, the line's new total.
        assertEquals("12.50 BYN", editor.productEditFlow().state.value.total)
        assertEquals("7.50 BYN", editor.valraVo().value.total) // the cheque changes when the sheet closes

        // Closing the sheet is what pushes the edited line into the cheque.
        editor.productEditFlow().start() // the line's sheet is closed
        waitFor { editor.valraVo().value.total != "7.50 BYN" }
        assertEquals("12.50 BYN", editor.valraVo().value.total)
        // Reads the repository's current cheque again on every call, so waitFor can poll it until
        // the count 5 arrives.
        val kept = { runBlocking { GlobalContext.get().get<ChequeRepository2>().getCurrentCheque() }.items.map { it.calculatorItem.count } }
        waitFor { kept() == listOf(BigDecimal.parseString("5")) }
        assertEquals(listOf(BigDecimal.parseString("5")), kept())
        // The edit raised no snackbar message.
        assertEquals(emptyList<String>(), messages)

        editor.onDone() // the edited cheque goes on to its payment
        // onDone moves the payment flow from the cheque editor to its payment screen.
        waitFor { payment.stack.value.active.instance is PaymentFlowComponent.FlowResult.PaymentResult }
        assertTrue(payment.stack.value.active.instance is PaymentFlowComponent.FlowResult.PaymentResult)
    }
}
