package by.altavia.smartx.services.cashless.welmelor

import app.payment8.PaymentMethodsPresenter
import app.payment8.PaymentMethodsView
import app.token4.TokenSession
import by.altavia.smartx.android.MainActivity
import cashless2.EventTracker
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import java.lang.reflect.Proxy
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.CashlessType
import support.HostApp
import support.LocalApiHost
import support.openPaymentScreen
import support.payByCard
import support.waitFor
import token.TokenRegistrationInfo2

/**
 * WelmeLor chosen in the payment settings: the payment screen's card button asks the server for
 * the transaction's token (with the fiscal token's certificate), opens the WelmeLor bank app (its
 * stand-in) with it, and the app's answer becomes the payment's ref.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class WelmeLorServiceTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
        LocalApiHost.clear()
    }

    @Test
    fun cardSaleFromThePaymentScreenGoesThroughTheBankApp() {
        // the WelmeLor server on this machine: its token carries the transaction it was asked for
        val (server, requests) = LocalApiHost.serve { request ->
            val token = Base64.getEncoder().encodeToString(request.substringAfter("\n\n").toByteArray())
            LocalApiHost.Reply(200, "{\"status\":0,\"token\":\"$token\",\"uid\":\"uid-7\"}", mapOf("Content-Type" to "application/json"))
        }
        // the attached fiscal token, as far as the request reads it (its certificate)
        val registration = TokenRegistrationInfo2("Shop", "100", "device-1", true, 0, "Operator", LocalDateTime(2026, 1, 1, 0, 0),
            LocalDateTime(2027, 1, 1, 0, 0), "01", "Q0VSVA==", byteArrayOf(1))
        val token = Proxy.newProxyInstance(TokenSession::class.java.classLoader, arrayOf(TokenSession::class.java)) { _, method, _ ->
            registration.takeIf { method.name == "getCertificate" } } as TokenSession
        loadKoinModules(module { single { token } })
        Robolectric.buildActivity(MainActivity::class.java).setup()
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
        val request = requests.poll(1, TimeUnit.SECONDS).orEmpty()
        assertTrue(request, request.startsWith("POST /token ") && request.contains("X-Certificate: Q0VSVA==", true) && request.contains("12.34"))
        server.close()
    }
}
