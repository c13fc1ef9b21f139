package hardware.terminal.caps

import app.ui.sale.FendeTixModel
import app.ui.sale.SaleListView
import cashless2.BankOperation
import cashless2.EventTracker
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.CashlessType
import support.Device
import support.HostApp
import support.cardSalesCounted
import support.closePaymentScreen
import support.logInTokenStandIn
import support.openPaymentScreen
import support.payByCard
import support.setRegisterClock
import support.waitFor

/**
 * On a PAX device (`device` = pax) the card terminal is the CAPS payment app (its stand-in): the
 * bank operations menu finds it unconfigured and configures it, then the payment screen's card
 * button pays through it: CAPS numbers the sale and names the card, and the paid cheque is registered
 * by the fiscal token (its stand-in) as a card sale. One test: the CAPS client is one per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class CapsCardTerminalTest {
    private val lifecycle = LifecycleRegistry()

    private val zone = TimeZone.getDefault()

    @After
    fun stop() = closePaymentScreen(lifecycle, zone)

    @Test
    fun configuredFromTheBankMenuThenPaysFromThePaymentScreen() {
        setRegisterClock()
        val token = logInTokenStandIn()
        val shown = mutableListOf<String>()
        val menu = FendeTixModel()
        menu.output = Proxy.newProxyInstance(SaleListView::class.java.classLoader, arrayOf(SaleListView::class.java)) { _, m, _ ->
            if (m.name == "showEmpty" || m.name == "showNotice") shown += m.name
            null
        } as SaleListView
        menu.addItem(BankOperation.CheckConfig)
        waitFor { shown.isNotEmpty() }
        menu.downloadConfiguration()
        menu.addItem(BankOperation.CheckConfig)
        waitFor { shown.size > 1 }
        assertEquals(listOf("showEmpty", "showNotice"), shown) // missing configuration, then checked

        val screen = openPaymentScreen(lifecycle, "12.34")
        waitFor { GlobalContext.get().get<EventTracker>().methods == listOf(CashlessType.Internal) }
        val card = screen.payByCard()
        assertEquals(listOf("000000000001" to "5100 00** **** 0008"), card.map { it.ref.rrn to it.ref.pan })
        assertEquals(listOf(1L to BigDecimal.parseString("12.34")), token.cardSalesCounted())
    }

    companion object {
        @ClassRule
        @JvmField
        val device = Device("pax")
    }
}
