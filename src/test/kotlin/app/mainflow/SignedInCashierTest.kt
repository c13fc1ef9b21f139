package app.mainflow

import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import database.DatabaseDao
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.signIn

/** What a cashier signed in on MainActivity meets: the sale screen and the drawer's money back, each with its num pad. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SignedInCashierTest {
    @After
    fun stop() = stopKoin()

    /** The default administrator signs in: the sale screen composes with its num pad, and so does the drawer's money back. */
    @Test
    fun theSaleScreenAndMoneyBackCompose() {
        runBlocking { GlobalContext.get().get<DatabaseDao>().getUsers() } // first run: the default administrator
        val screen = signIn("Администратор", "1234")
        val text = { id: Int -> screen.activity.getString(id) }
        val pad = text(R.string.numPadAddButtonTitle) // the num pad's last key: the pad composed whole
        screen.waitUntil { text(R.string.chequesTitle) in it && pad in it && text(R.string.loginLabel) !in it }
        assertTrue(screen.texts().toString(), text(R.string.editorTitle) in screen.texts())

        screen.click(text(R.string.moneyBack)) // the drawer's item
        screen.waitUntil { text(R.string.chequeTitle) in it && pad in it && text(R.string.chequesTitle) !in it }
        assertTrue(screen.texts().toString(), text(R.string.chequeTitle) in screen.texts() && pad in screen.texts())
        assertFalse(screen.texts().toString(), text(R.string.chequesTitle) in screen.texts())
    }
}
