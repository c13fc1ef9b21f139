package app.mainflow

import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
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
import support.descriptions
import support.screenNodes
import support.signInFromThePinScreen
import support.texts
import support.unplugTokenStandIn

/** The top bar of the screens behind the login: the screen's title beside its actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TopBarTitleTest {
    @After
    fun stop() {
        stopKoin()
        unplugTokenStandIn()
    }

    /** Signed in from the token's PIN screen, the administrator meets the sale screen under its title. */
    @Test
    fun theSaleScreenShowsItsTitleInTheTopBar() {
        runBlocking { GlobalContext.get().get<DatabaseDao>().getUsers() } // first run: the default administrator
        val screen = signInFromThePinScreen("Администратор", "1234")
        val title = screen.activity.getString(R.string.chequesTitle)
        screen.waitUntil { screen.activity.getString(R.string.numPadAddButtonTitle) in it }

        // The bar: the node that holds the screen's actions (Settings among them) and the title beside them.
        val bar = screen.activity.screenNodes().last { "Settings" in it.descriptions() && title in it.texts() }
        assertEquals(listOf(title), bar.texts())
    }
}
