package app.terminal.drarivia

import app.domain.Currency
import by.altavia.smartx.services.cashless.exceptions.DrariviaException
import cashless2.EventTracker
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.CashlessType
import payment.transaction.Transaction
import support.Device
import support.DeviceHost
import support.HostApp
import support.cardSalesCounted
import support.closePaymentScreen
import support.logInTokenStandIn
import support.openPaymentScreen
import support.payByCard
import support.setRegisterClock
import support.waitFor

/**
 * On a Drarivia device (`device` = drarivia) the payment screen's card button pays through the
 * built-in terminal, DrariviaCardTerminal, which sends the sale to the ECR app (its stand-in): the
 * ECR approves it up to the card's balance and declines it beyond. The paid cheque is registered by
 * the fiscal token (its stand-in) as a card sale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class DrariviaCardTerminalTest {
    /**
     * Shared with openPaymentScreen and handed to closePaymentScreen after each test.
     */
    private val lifecycle = LifecycleRegistry()

    private val zone = TimeZone.getDefault()

    @After
    fun stop() = closePaymentScreen(lifecycle, zone)

    /**
     * A getter, so each read looks the tracker up in whatever Koin context is current rather than
     * holding one instance.
     */
    private val cashless get() = GlobalContext.get().get<EventTracker>()

    @Test
    fun cardSaleFromThePaymentScreenIsApprovedByTheEcr() {
        setRegisterClock()
        val token = logInTokenStandIn()
        val screen = openPaymentScreen(lifecycle, "12.34")
        // Waits until Internal is the only cashless method, so that payByCard goes to the built-in
        // terminal.
        waitFor { cashless.methods == listOf(CashlessType.Internal) }
        val card = screen.payByCard()
        assertEquals(listOf("000000000001" to "4000 00** **** 0002"), card.map { it.ref.rrn to it.ref.pan })
        // The balance is kept in hundredths: 1,000,000 − 1,234 for 12.34 gives 998,766.
        assertEquals(1_000_000L - 1234, DeviceHost.ecr!!.cardBalance)
        assertEquals(1, screen.paymentsState.value.size)
        assertEquals(listOf(1L to BigDecimal.parseString("12.34")), token.cardSalesCounted())
    }

    @Test
    fun saleBeyondTheBalanceIsDeclined() {
        // 1000 hundredths is 10.00, below the sale's 12.34.
        DeviceHost.ecr!!.cardBalance = 1000
        // getTerminal fails until the internal terminal is available, so this polls until the call
        // succeeds.
        waitFor { runCatching { cashless.getTerminal(CashlessType.Internal) }.isSuccess }
        val terminal = cashless.getTerminal(CashlessType.Internal)
        // Runs on Dispatchers.Default, so the test thread stays free to poll for completion.
        val sale = CoroutineScope(Dispatchers.Default).async { terminal.prepareRequest(Transaction.Sale(BigDecimal.parseString("12.34"), Currency.BYN, null, null)) }
        waitFor { sale.isCompleted }
        // await rethrows the terminal's failure, and runCatching turns it into a value that can be
        // checked.
        val error = runCatching { runBlocking { sale.await() } }.exceptionOrNull()
        assertTrue("$error", error is DrariviaException.ResponseError)
        assertTrue((error as DrariviaException.ResponseError).detail!!.contains("DECLINED"))
        // A declined sale takes nothing off the balance.
        assertEquals(1000L, DeviceHost.ecr!!.cardBalance)
    }

    companion object {
        /**
         * JvmField exposes the rule as a static field, which JUnit needs in order to apply it
         * around the whole class.
         */
        @ClassRule
        @JvmField
        val device = Device("drarivia")
    }
}
