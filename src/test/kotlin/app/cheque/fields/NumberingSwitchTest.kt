package app.cheque.fields

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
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
import support.screenNodes
import support.signInFromThePinScreen
import support.texts
import support.unplugTokenStandIn

/** The receipt's settings, reached from the drawer's printer settings: the items' numbering switch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NumberingSwitchTest {
    @After
    fun stop() {
        stopKoin()
        unplugTokenStandIn()
    }

    /** Tapped, the numbering switch turns the setting on. */
    @Test
    fun theNumberingSwitchTogglesTheSetting() {
        runBlocking { GlobalContext.get().get<DatabaseDao>().getUsers() } // first run: the default administrator
        val screen = signInFromThePinScreen("Администратор", "1234")
        val text = { id: Int -> screen.activity.getString(id) }
        screen.waitUntil { text(R.string.numPadAddButtonTitle) in it && text(R.string.loginLabel) !in it }
        screen.scrollTo(text(R.string.printer), inList = text(R.string.moneyBack)) // the drawer's item
        screen.click(text(R.string.printer))
        screen.waitUntil { text(R.string.testPrintLabel) in it }
        screen.click(text(R.string.testPrintLabel)) // the printer settings' button to the receipt's settings
        screen.waitUntil { text(R.string.settingsSwitchLabel) in it }
        val label = text(R.string.settingsSwitchLabel)
        fun switch() = screen.activity.screenNodes().single { SemanticsProperties.ToggleableState in it.config && label in it.parent!!.texts() }
        assertEquals(ToggleableState.Off, switch().config[SemanticsProperties.ToggleableState])

        switch().config[SemanticsActions.OnClick].action!!.invoke()
        screen.waitUntil { switch().config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        assertEquals(ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
    }
}
