package cart

import app.domain.CashInBox
import app.domain.Currency
import app.mainflow.ParentFlow
import app.token4.TokenSession
import by.altavia.smartx.android.App
import cashbox.flow.CashBoxFlowComponent
import cashbox.flow.UserManagementViewModel
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.waitFor
import token.TokenInfo2
import token.TokenRegistrationInfo2

/**
 * The cash box screen (the cash box section's first screen, as its flow builds it) shows the attached token's details
 * (organization, serial number, device id, UNP) and the cash the token holds in each currency, leaving out those with none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CashBoxInfoTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    @Test
    fun cashBoxScreenShowsTheTokensDetailsAndCash() {
        // the attached token: its serial, its registration and the cash it counts per currency (none in RUB and EUR)
        val info = TokenInfo2("Token", "label", "maker", "SN-0042", "1.11", 4, 8, "hid")
        val registration = TokenRegistrationInfo2("Shop", "190000000", "100", true, 0, "Operator", LocalDateTime(2026, 1, 1, 0, 0),
            LocalDateTime(2027, 1, 1, 0, 0), "01", "Q0VSVA==", byteArrayOf(1))
        val cash = mapOf(Currency.BYN to "125.5", Currency.USD to "20")
        val token = Proxy.newProxyInstance(TokenSession::class.java.classLoader, arrayOf(TokenSession::class.java)) { _, method, args ->
            when (method.name) {
                "getInfo" -> info
                "getCertificate" -> registration
                "findDocument" -> (args[0] as Currency).let { CashInBox(it, BigDecimal.parseString(cash[it] ?: "0")) }
                else -> null
            }
        } as TokenSession
        loadKoinModules(module { single { token } })
        // the main flow around the section: only asked whether it can go back
        val main = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, m, _ ->
            if (m.name == "observeCanPop") MutableStateFlow(false) else throw UnsupportedOperationException(m.name)
        } as ParentFlow
        val flow = CashBoxFlowComponent(DefaultComponentContext(lifecycle), main)
        lifecycle.resume()
        val screen = (flow.childStackState.value.active.instance as UserManagementViewModel.Destination.CashBoxDestination).component

        waitFor { screen.entries.value.isNotEmpty() && screen.incomingBalance.value.balances.isNotEmpty() }
        assertEquals(listOf("Shop", "SN-0042", "100", "190000000"), screen.entries.value.map { it.value })
        val balances = screen.incomingBalance.value.balances
        assertEquals(listOf(Currency.BYN, Currency.USD), balances.map { it.currency })
        assertEquals(listOf(true, true), balances.zip(listOf("125", "20")).map { (row, amount) -> row.value.contains(amount) })
    }
}
