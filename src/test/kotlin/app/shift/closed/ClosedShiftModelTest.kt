package app.shift.closed

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The closed-shift screen's model: opening a shift with no fiscal token attached is refused and the shift stays closed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ClosedShiftModelTest {
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        stopKoin()
        TimeZone.setDefault(zone)
    }

    @Test
    fun openShiftWithoutTokenIsRefusedAndTheShiftStaysClosed() {
        // The register's clock as the shift checks it: set automatically, at Minsk time
        val resolver = ApplicationProvider.getApplicationContext<Context>().contentResolver
        Settings.Global.putInt(resolver, "auto_time", 1)
        Settings.Global.putInt(resolver, "auto_time_zone", 1)
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Minsk"))
        GlobalContext.get().get<AuthorizationService>().login(User(1, "Anna", "", UserRole.Admin, "", emptyList()))
        val calls = mutableListOf<String>()
        val notices = mutableListOf<String>()
        val model = ClosedShiftModel()
        model.output = Proxy.newProxyInstance(ListView::class.java.classLoader, arrayOf(ListView::class.java)) { _, method, args ->
            if (method.name == "showNotice") notices += args[0] as String else calls += method.name
            null
        } as ListView

        model.openShift(false) // the cashier opens the shift without the bank's shift
        val end = System.currentTimeMillis() + 10_000
        while (notices.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals(listOf(TokenException.NotConnected().message), notices)
        assertFalse("refresh" in calls) // the screen is not switched to the open shift
        assertEquals(ShiftApi.ShiftState.Closed, GlobalContext.get().get<ShiftApi>().shiftState)
    }
}
