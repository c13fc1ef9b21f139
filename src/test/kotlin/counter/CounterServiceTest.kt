package counter

import app.db.reports.CountSum
import app.domain.Currency
import app.token4.TokenSession
import by.altavia.smartx.android.App
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.pelvolin.ExternalCounter
import token.TokenInfo2

/** Opening a shift stores the shift's own counters for the attached token, one per currency, all at zero. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CounterServiceTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun openedShiftStartsZeroCountersForEveryCurrency() {
        // the attached token, as far as the counters read it: its serial number
        val info = TokenInfo2("Token", "label", "maker", "SN-0042", "1.11", 4, 8, "hid")
        val token = Proxy.newProxyInstance(TokenSession::class.java.classLoader, arrayOf(TokenSession::class.java)) { _, method, _ ->
            info.takeIf { method.name == "getInfo" } } as TokenSession
        loadKoinModules(module { single { token } })
        val counters = GlobalContext.get().get<CounterClient>()

        val stored = runBlocking {
            counters.notifyShiftOpened() // the step OpenShiftUseCase runs once the fiscal shift is open
            counters.getExternalCounters(emptyList())
        }

        val zero = CountSum(0, BigDecimal.ZERO)
        assertEquals(Currency.values().map { ExternalCounter(it, 0, zero, zero, zero, zero, zero, zero, zero, zero, zero) }, stored)
    }
}
