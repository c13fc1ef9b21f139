/*
 * Runs a card sale and a bank shift close on the TTK device setup. The device system property is
 * set before the class and cleared after it. The test waits for the EventTracker's methods to
 * settle before it builds the payment method screen. ReceiptPrinter then carries both the sale and
 * the shift close, and each one adds an entry to the repository's completed transactions.
 */
package hardware.terminal.meldedex

import app.component.base.NavigationStack
import app.data.CompletedTransactions
import app.data.Repository
import app.domain.Currency
import app.paymentmethod2.FlowSource.PaymentMethodFlowChild
import app.paymentmethod2.PaymentMethodFlowComponent
import app.ttk.TtkTerminal
import cashless.payment.ReceiptPrinter
import cashless2.EventTracker
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.CashlessType
import support.HostApp
import support.waitFor

/**
 * On a device with the TTK terminal app (`device=ttk`: its package and the stand-in terminal), the payment
 * methods offer and choose the built-in terminal (Internal); a card sale goes through MeldeDex to the terminal
 * and comes back with its reference number, the bank shift closes there, and both approvals reach the repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class MeldeDexCardTerminalTest {
    companion object {
        @JvmStatic @BeforeClass fun device() { System.setProperty("device", "ttk") }
        @JvmStatic @AfterClass fun plainDevice() { System.clearProperty("device") }
    }

    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
        TtkTerminal.stop()
    }

    @Test
    fun cardSaleAndBankShiftCloseThroughTheTtkTerminal() {
        val koin = GlobalContext.get()
        val methods = koin.get<EventTracker>()
        // The methods are filled in while the test runs, so the screen is built only once they
        // have settled to Internal alone.
        waitFor { methods.methods == listOf(CashlessType.Internal) }
        // The navigation stack answers only observeCanPop, with false; every other call returns
        // null.
        val stack = Proxy.newProxyInstance(NavigationStack::class.java.classLoader, arrayOf(NavigationStack::class.java)) { _, m, _ ->
            if (m.name == "observeCanPop") MutableStateFlow(false) else null
        } as NavigationStack
        val flow = PaymentMethodFlowComponent(DefaultComponentContext(lifecycle), stack)
        lifecycle.resume()
        val screen = (flow.childStackOutput.value.active.instance as PaymentMethodFlowChild.PaymentMethod).component
        assertEquals(listOf(CashlessType.External, CashlessType.Internal), screen.primaryMethods.value)
        assertEquals(listOf(CashlessType.Internal), screen.secondaryMethods.value)

        val payments = koin.get<ReceiptPrinter>()
        val payment = runBlocking {
            // withTimeout turns a terminal that never answers into a failure after 10 seconds
            // instead of a hung test.
            withTimeout(10_000) { payments.processSale(BigDecimal.parseString("12.50"), Currency.BYN, CashlessType.Internal, null, null) }
        }
        assertEquals("000000000001", payment.ref.rrn)
        assertEquals(CashlessType.Internal, payment.ref.type)
        runBlocking { withTimeout(10_000) { payments.closeShift() } }
        // Two entries: the sale's approval and the shift close's approval.
        assertEquals(2, (koin.get<Repository>() as CompletedTransactions).count)
    }
}
