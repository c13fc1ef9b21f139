package cashbox.menu

import app.authorization.AuthPrefs
import app.domain.Permission
import by.altavia.smartx.android.App
import cashbox.menu.CashBoxMenu.MenuItem
import database.DatabaseDao
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.waitFor

/**
 * MainActivity's drawer (the CashBoxMenu it draws) follows the login: before a cashier logs in it offers the login,
 * once one has logged in it offers the register's work under the cashier's name, and after logout the login again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DrawerMenuTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun drawerShowsTheCashiersMenuWhileOneIsLoggedIn() {
        val koin = GlobalContext.get()
        val users = koin.get<DatabaseDao>()
        val cashier = runBlocking {
            users.createUser("Olga", null, "4321", listOf(Permission.Catalog))
            users.getUsers().single { it.name == "Olga" }
        }
        val auth = koin.get<AuthPrefs>()
        val menu = koin.get<CashBoxMenu>()

        waitFor { menu.getItems().value.firstOrNull() == MenuItem.Login }
        assertEquals(MenuItem.Logout, menu.getItems().value.last())

        auth.login(cashier)
        waitFor { menu.getTitle().value == "Olga" }
        assertEquals(listOf(MenuItem.Sale, MenuItem.MoneyBack, MenuItem.Shift, MenuItem.Cheques), menu.getItems().value.take(4))
        assertEquals(MenuItem.Logout, menu.getItems().value.last())

        auth.logout()
        waitFor { menu.getItems().value.firstOrNull() == MenuItem.Login }
        assertEquals(MenuItem.Login, menu.getItems().value.first())
    }
}
