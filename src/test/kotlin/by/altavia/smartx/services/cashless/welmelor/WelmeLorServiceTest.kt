package by.altavia.smartx.services.cashless.welmelor

import app.payment8.PaymentMethodsPresenter
import app.payment8.PaymentMethodsView
import by.altavia.smartx.android.MainActivity
import cashless2.EventTracker
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.CashlessType
import support.HostApp
import support.StandInRegister
import support.logInTokenStandIn
import support.openPaymentScreen
import support.payByCard
import support.waitFor

/**
 * WelmeLor chosen in the payment settings: the payment screen's card button asks the WelmeLor server
 * (the API-host stand-in) for the transaction's token with the fiscal token's certificate (its
 * stand-in's), opens the WelmeLor bank app (its stand-in) with it, and the app's answer becomes the
 * payment's ref; the paid cheque is registered by the fiscal token as a card sale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class WelmeLorServiceTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
        StandInRegister.unplug()
    }

    @Test
    fun cardSaleFromThePaymentScreenGoesThroughTheBankApp() {
        // the attached fiscal token (its stand-in) and the WelmeLor server on this machine (the API-host stand-in)
        StandInRegister.plugIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val token = logInTokenStandIn()
        val methods = GlobalContext.get().get<EventTracker>()
        waitFor { methods.methods == listOf(CashlessType.External) }
        PaymentMethodsPresenter().apply {
            output = Proxy.newProxyInstance(PaymentMethodsView::class.java.classLoader, arrayOf(PaymentMethodsView::class.java)) { _, _, _ -> null } as PaymentMethodsView
            selectMethod(CashlessType.External) // the payment settings: the external terminal off, WelmeLor on
            selectMethod(CashlessType.WelmeLor)
        }
        waitFor { methods.methods == listOf(CashlessType.WelmeLor) }

        val screen = openPaymentScreen(lifecycle, "12.34")
        val card = screen.payByCard()
        assertEquals(listOf("000000000001" to "4200 00** **** 0006"), card.map { it.ref.rrn to it.ref.pan })
        waitFor { token.xReport.counters.isNotEmpty() }
        assertEquals(listOf(1L to BigDecimal.parseString("12.34")), token.xReport.counters.map { it.saleCount to it.saleCashlessSum })
    }
}
