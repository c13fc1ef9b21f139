package app.shift2

import app.authorization.AuthorizationService
import app.db.User
import app.domain.UserRole
import app.shift3.ShiftApi
import by.altavia.smartx.android.App
import by.altavia.smartx.token.TokenException
import java.lang.reflect.Proxy
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.logInTokenStandIn
import support.unplugTokenStandIn
import support.waitFor
import support.setRegisterClock

/** The shift screen's model with no fiscal token attached: its X report and the close with a Z report are refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ShiftModelTest {
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        stopKoin()
        TimeZone.setDefault(zone)
        unplugTokenStandIn()
    }

    @Test
    fun closeShiftAndXReportWithoutTokenAreRefusedAndTheShiftStaysClosed() {
        // The register's clock as the shift checks it: set automatically, at Minsk time
        setRegisterClock()
        GlobalContext.get().get<AuthorizationService>().login(User(1, "Anna", "", UserRole.Admin, "", emptyList()))
        val calls = mutableListOf<String>()
        val notices = mutableListOf<String>()
        val model = ShiftModel()
        model.output = Proxy.newProxyInstance(ShiftView::class.java.classLoader, arrayOf(ShiftView::class.java)) { _, method, args ->
            if (method.name == "showNotice") notices += args[0] as String else calls += method.name
            null
        } as ShiftView
        val notConnected = TokenException.NotConnected().message

        model.closeShift(false) // close without the bank's shift: the Z report comes from the token
        waitFor { notices.isNotEmpty() }
        assertEquals(listOf(notConnected), notices)
        assertEquals(false, "showShiftClosed" in calls || "showTotals" in calls)

        notices.clear()
        model.start() // the screen opens: X report, cash box and last document load
        waitFor { notices.isNotEmpty() }
        assertEquals(listOf(notConnected), notices.distinct())
        assertEquals(false, "showXReport" in calls || "showCurrencyDetails" in calls)
        assertEquals(ShiftApi.ShiftState.Closed, GlobalContext.get().get<ShiftApi>().shiftState)
    }

    @Test
    fun xReportAndCloseWithZReportThroughTheTokenStandIn() {
        setRegisterClock()
        val token = logInTokenStandIn()
        val calls = mutableListOf<String>()
        val notices = mutableListOf<String>()
        val model = ShiftModel()
        model.output = Proxy.newProxyInstance(ShiftView::class.java.classLoader, arrayOf(ShiftView::class.java)) { _, method, args ->
            if (method.name == "showNotice") notices += args[0] as String else calls += method.name
            null
        } as ShiftView

        model.start()
        waitFor { "showXReport" in calls || notices.isNotEmpty() }
        model.closeShift(false)
        waitFor { "showShiftClosed" in calls || notices.isNotEmpty() }

        assertEquals(emptyList<String>(), notices)
        assertEquals(true, "showXReport" in calls && "showShiftClosed" in calls)
        assertEquals(ShiftApi.ShiftState.Closed, GlobalContext.get().get<ShiftApi>().shiftState)
        assertEquals(1, token.keyCount) // the Z report waits on the token for the fiscal server
    }
}
