package app.terminal.lan4tap

import cashless2.EventTracker
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.ionspin.kotlin.bignum.decimal.BigDecimal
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
 * On an Aisino device (`device` = aisino) the payment screen's card button pays through the
 * Lan4Tap terminal: the sale goes as a Request over the socket to the LAN-4Gate service (its
 * stand-in), and the service's Response becomes the payment's ref; the paid cheque is registered by
 * the fiscal token (its stand-in) as a card sale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class Lan4TapCardTerminalTest {
    private val lifecycle = LifecycleRegistry()

    private val zone = TimeZone.getDefault()

    @After
    fun stop() = closePaymentScreen(lifecycle, zone)

    @Test
    fun cardSaleFromThePaymentScreenIsAnsweredByTheService() {
        setRegisterClock()
        val token = logInTokenStandIn()
        val screen = openPaymentScreen(lifecycle, "12.50")
        waitFor { GlobalContext.get().get<EventTracker>().methods == listOf(CashlessType.Internal) }
        val card = screen.payByCard()
        assertEquals(listOf(Triple("000000000001", "4111 11** **** 1111", "{\"reference\":\"000001\"}")),
            card.map { Triple(it.ref.rrn, it.ref.pan, it.ref.metaInfo) })
        assertEquals(1_000_000L - 1250, DeviceHost.lan4Gate!!.cardBalance)
        assertEquals(listOf(1L to BigDecimal.parseString("12.50")), token.cardSalesCounted())
    }

    companion object {
        @ClassRule
        @JvmField
        val device = Device("aisino")
    }
}
