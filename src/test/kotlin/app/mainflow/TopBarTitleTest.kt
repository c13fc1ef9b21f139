package app.mainflow

import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.administratorFromThePinScreen
import support.descriptions
import support.screenNodes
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
        val screen = administratorFromThePinScreen()
        val title = screen.activity.getString(R.string.chequesTitle)

        // The bar: the node that holds the screen's actions (Settings among them) and the title beside them.
        val bar = screen.activity.screenNodes().last { "Settings" in it.descriptions() && title in it.texts() }
        assertEquals(listOf(title), bar.texts())
    }
}
