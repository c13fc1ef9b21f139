package app.item

import app.component.base.NavigationStack
import app.ixravan.FinishFlowFactory
import app.session.SessionProvider
import by.altavia.smartx.android.App
import cashless2.EventTracker
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.LocalApiHost
import support.waitFor

/**
 * The SoftPOS bank apps of the payment methods' settings (the screen FinishFlowFactory builds, its
 * model PelneLinModel): with none saved the list comes from the API host, a receipt e-mail given to
 * one bank is saved with the list, and the screen opened again shows the saved list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PelneLinBanksTest {
    private val lifecycles = mutableListOf<LifecycleRegistry>()

    @After
    fun stop() {
        lifecycles.forEach { it.destroy() }
        stopKoin()
        LocalApiHost.clear()
    }

    private fun open(onFinish: () -> Unit = {}) = LifecycleRegistry().let { lifecycle ->
        lifecycles += lifecycle
        val stack = Proxy.newProxyInstance(NavigationStack::class.java.classLoader, arrayOf(NavigationStack::class.java)) { _, m, _ ->
            if (m.name == "observeCanPop") MutableStateFlow(false) else null
        } as NavigationStack
        FinishFlowFactory.createReceiptEmailView(SessionProvider.instance, DefaultComponentContext(lifecycle), stack, onFinish)
            .also { lifecycle.resume() }
    }

    @Test
    fun fetchedBanksAreSavedWithTheirEmail() {
        val (server, requests) = LocalApiHost.serve { request ->
            if (request.startsWith("GET /banks ")) LocalApiHost.Reply(200, """[{"name":"Bank A","packageName":"by.bank.a","icon":"a.png"},""" +
                """{"name":"Bank B","packageName":"by.bank.b"}]""", mapOf("Content-Type" to "application/json"))
            else LocalApiHost.Reply(404)
        }
        var finished = false
        val screen = open { finished = true }
        waitFor { screen.banks.value.isNotEmpty() }
        assertTrue(requests.poll(1, TimeUnit.SECONDS)!!.startsWith("GET /banks "))
        assertEquals(listOf("Bank A" to "by.bank.a", "Bank B" to "by.bank.b"), screen.banks.value.map { it.name to it.packageName })

        screen.sendReceiptEmail("shop@example.by", screen.banks.value[1])
        assertEquals(listOf(null, "shop@example.by"), screen.banks.value.map { it.email })
        screen.close()
        waitFor { finished }
        assertEquals(screen.banks.value, GlobalContext.get().get<EventTracker>().loadBanks())
        server.close()

        val again = open() // the host is gone: the list can only come from what was saved
        waitFor { again.banks.value.isNotEmpty() }
        assertEquals(screen.banks.value, again.banks.value)
    }
}
