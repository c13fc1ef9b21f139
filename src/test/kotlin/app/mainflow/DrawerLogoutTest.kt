/*
 * Signs in as the administrator under Robolectric, waits for the sale screen's num pad, then
 * scrolls the drawer to Logout and taps it. It then checks that the login and username labels are
 * back, the pad is gone and AuthPrefs holds no current user.
 */
package app.mainflow

import app.authorization.AuthPrefs
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import database.DatabaseDao
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.signIn

/** The drawer of a signed-in cashier: its Logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DrawerLogoutTest {
    /**
     * Stops the global Koin context after each test so the next test's application can start a new
     * one.
     */
    @After
    fun stop() = stopKoin()

    /** The drawer's Logout ends the cashier's session and brings back the user screen. */
    @Test
    fun logoutReturnsToTheUserScreen() {
        // Fetches the users through the DAO before signIn and discards the result, so only the
        // call's side effects count here.
        runBlocking { GlobalContext.get().get<DatabaseDao>().getUsers() }
        val screen = signIn("Администратор", "1234")
        val text = { id: Int -> screen.activity.getString(id) }
        val pad = text(R.string.numPadAddButtonTitle)
        screen.waitUntil { pad in it && text(R.string.loginLabel) !in it }

        // Logout sits below the visible drawer, so the list holding the money back item is
        // scrolled first.
        screen.scrollTo(text(R.string.logout), inList = text(R.string.moneyBack)) // the drawer's last item
        screen.click(text(R.string.logout))
        screen.waitUntil { text(R.string.loginLabel) in it && pad !in it }
        assertTrue(screen.texts().toString(), text(R.string.loginLabel) in screen.texts() && text(R.string.usernameLabel) in screen.texts())
        assertFalse(screen.texts().toString(), pad in screen.texts())
        // The session ends in the stored preferences too, not only on screen.
        assertNull(GlobalContext.get().get<AuthPrefs>().getCurrentUser())
    }
}
