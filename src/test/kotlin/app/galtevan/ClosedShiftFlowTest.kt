package app.galtevan

import app.authorization.AuthPrefs
import app.db.User
import app.domain.Permission
import app.domain.UserRole
import app.mainflow.ParentFlow
import app.shift3.ShiftApi
import app.state.SnackBarEvent
import app.state.StateStore
import by.altavia.smartx.android.App
import by.altavia.smartx.token.TokenException
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.util.TimeZone
import support.logInTokenStandIn
import support.setRegisterClock
import support.unplugTokenStandIn

/**
 * The shift section while the shift is closed: it shows the closed-shift screen, whose open button
 * goes through OpenShiftPort to the fiscal token; with no token attached the cashier is told it is
 * not connected and the shift and the screen stay closed. (With no token the screen's own start,
 * reading the last Z report of the token's device, already reports it: once at start and once for
 * the processing flag's first value, and the StateStore drops an event that a newer one overtakes.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ClosedShiftFlowTest {
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        stopKoin()
        TimeZone.setDefault(zone)
        unplugTokenStandIn()
    }

    @Test
    fun openingAShiftWithoutTokenIsRefusedAndTheScreenStays() {
        // The register's clock as opening a shift checks it: set automatically, at Minsk time
        setRegisterClock()
        val koin = GlobalContext.get()
        val messages = mutableListOf<SnackBarEvent>()
        val snackBar = CoroutineScope(Dispatchers.Unconfined)
        snackBar.launch { koin.get<StateStore>().observeStates().collect { messages += it } }
        // The main flow is not needed here: the shift section never calls its parent while shown.
        val parent = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as ParentFlow
        // A cashier allowed to open the shift is signed in, as the PIN and user screens leave it.
        koin.get<AuthPrefs>().login(User(1, "Cashier", "", UserRole.Employee, "", listOf(Permission.OpenShift)))
        val lifecycle = LifecycleRegistry()
        val flow = GalteVanComponent(DefaultComponentContext(lifecycle), parent)
        lifecycle.create()
        val notConnected = SnackBarEvent.ShowMessage(TokenException.NotConnected().message!!)
        awaitMessages(messages, 1)
        awaitQuiet(messages)
        val atStart = messages.size
        assertEquals(List(atStart) { notConnected }, messages)

        val closed = flow.stack.value.active.instance as IGalteVanComponent.Child.ClosedShift
        closed.component.onOpenShift()
        awaitMessages(messages, atStart + 1)
        snackBar.cancel()

        assertEquals(List(atStart + 1) { notConnected }, messages)
        assertEquals(ShiftApi.ShiftState.Closed, koin.get<ShiftApi>().state())
        assertTrue(flow.stack.value.active.instance is IGalteVanComponent.Child.ClosedShift)
    }

    /** Waits until no message has come for a second, so the start's reports are all in. */
    private fun awaitQuiet(messages: List<SnackBarEvent>) {
        var seen = -1
        while (messages.size != seen) {
            seen = messages.size
            awaitMessages(messages, seen + 1, 1_000)
        }
    }

    private fun awaitMessages(messages: List<SnackBarEvent>, count: Int, millis: Long = 10_000) {
        val end = System.currentTimeMillis() + millis
        while (messages.size < count && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun openingAShiftThroughTheTokenStandIn() {
        setRegisterClock()
        val token = logInTokenStandIn(openShift = false)
        val koin = GlobalContext.get()
        val parent = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as ParentFlow
        val lifecycle = LifecycleRegistry()
        val flow = GalteVanComponent(DefaultComponentContext(lifecycle), parent)
        lifecycle.create()

        val closed = flow.stack.value.active.instance as IGalteVanComponent.Child.ClosedShift
        closed.component.onOpenShift()
        val end = System.currentTimeMillis() + 10_000
        while (koin.get<ShiftApi>().state() != ShiftApi.ShiftState.Opened && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals(ShiftApi.ShiftState.Opened, koin.get<ShiftApi>().state())
        assertEquals(1L, token.xReport.number) // the token's first shift
    }
}
