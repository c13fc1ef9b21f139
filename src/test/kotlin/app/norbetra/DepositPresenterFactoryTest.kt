package app.norbetra

import app.deposit3.DepositPresenter
import app.domain.CashInBox
import app.domain.Currency
import app.galtevan.IGalteVanComponent
import app.session.SessionProvider
import app.state.SnackBarEvent
import app.state.StateStore
import by.altavia.smartx.android.App
import by.altavia.smartx.token.TokenException
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import support.logInTokenStandIn
import support.setRegisterClock
import support.unplugTokenStandIn
import support.waitFor

/** The deposit (cash in) screen as its factory builds it: a confirmed deposit with no fiscal token attached is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DepositPresenterFactoryTest {
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        stopKoin()
        TimeZone.setDefault(zone)
        unplugTokenStandIn()
    }

    @Test
    fun confirmedDepositWithoutTokenIsRefusedAndNoResultIsShown() {
        // The register's clock as the deposit checks it: set automatically, at Minsk time
        setRegisterClock()
        val messages = Collections.synchronizedList(mutableListOf<String>()) // the snackbar the screens' notices go to
        val listener = CoroutineScope(Dispatchers.Unconfined)
        listener.launch {
            GlobalContext.get().get<StateStore>().observeStates().collect { if (it is SnackBarEvent.ShowMessage) messages += it.message }
        }
        val navigation = mutableListOf<String>()
        val flow = Proxy.newProxyInstance(IGalteVanComponent::class.java.classLoader, arrayOf(IGalteVanComponent::class.java)) { _, method, _ ->
            navigation += method.name
            null
        } as IGalteVanComponent
        val lifecycle = LifecycleRegistry()
        val box = listOf(CashInBox(Currency.BYN, BigDecimal.parseString("10.00")))
        val screen = DepositPresenterFactoryKt.createDepositPresenter(SessionProvider.instance, DefaultComponentContext(lifecycle), flow, box) as DepositPresenter
        lifecycle.create()

        // The calculator's result (5 BYN in) opens the confirmation sheet; the cashier confirms it
        screen.showHistory(listOf(CashInBox(Currency.BYN, BigDecimal.parseString("5.00"))), listOf(CashInBox(Currency.BYN, BigDecimal.parseString("15.00"))))
        assertEquals(listOf("+5.00 BYN"), screen.header.model.value.io.map { it.value })
        screen.header.close()
        val end = System.currentTimeMillis() + 10_000
        while (messages.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        listener.cancel()

        assertEquals(listOf(TokenException.NotConnected().message), messages.toList())
        assertEquals(emptyList<String>(), navigation) // no deposit result screen
    }

    @Test
    fun confirmedDepositReachesTheTokenStandIn() {
        setRegisterClock()
        val token = logInTokenStandIn()
        val navigation = mutableListOf<String>()
        val flow = Proxy.newProxyInstance(IGalteVanComponent::class.java.classLoader, arrayOf(IGalteVanComponent::class.java)) { _, method, _ ->
            navigation += method.name
            null
        } as IGalteVanComponent
        val lifecycle = LifecycleRegistry()
        val screen = DepositPresenterFactoryKt.createDepositPresenter(SessionProvider.instance, DefaultComponentContext(lifecycle), flow, emptyList()) as DepositPresenter
        lifecycle.create()

        screen.showHistory(listOf(CashInBox(Currency.BYN, BigDecimal.parseString("5.00"))), listOf(CashInBox(Currency.BYN, BigDecimal.parseString("5.00"))))
        screen.header.close()
        waitFor { navigation.isNotEmpty() }

        assertEquals(1, navigation.size) // the deposit's result screen
        assertEquals(BigDecimal.parseString("5.00"), token.findDocument(Currency.BYN).value)
    }
}
