package app.cheque.fields

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.state.ToggleableState.Off
import androidx.compose.ui.state.ToggleableState.On
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.receiptSettingsFromThePinScreen
import support.unplugTokenStandIn

/** The receipt's settings, reached from the drawer's printer settings: the header and footer lines' switches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LineSwitchTest {
    @After
    fun stop() {
        stopKoin()
        unplugTokenStandIn()
    }

    /** Each line's switch turns its line on and off again; a line turned on and saved is on when the screen opens again. */
    @Test
    fun eachLineSwitchTogglesItsLine() {
        val screen = receiptSettingsFromThePinScreen()
        val text = { id: Int -> screen.activity.getString(id) }
        val lines = listOf(R.string.headerFirstLineLabel, R.string.headerSecondLineLabel, R.string.headerThirdLineLabel, R.string.footerLineLabel).map(text)
        fun state(line: String) = screen.switchBeside(line).config[SemanticsProperties.ToggleableState]
        fun toggle(line: String, to: ToggleableState) {
            screen.switchBeside(line).config[SemanticsActions.OnClick].action!!.invoke()
            screen.waitUntil { state(line) == to }
        }
        lines.forEach { toggle(it, On); toggle(it, Off) }
        toggle(lines[1], On)

        screen.clickIcon("Save") // the save button's icon
        screen.waitUntil { text(R.string.settingsSavedMessage) in it }
        screen.activity.onBackPressedDispatcher.onBackPressed() // back on the printer settings
        screen.click(text(R.string.testPrintLabel))
        screen.waitUntil { text(R.string.settingsSwitchLabel) in it }
        assertEquals(listOf(Off, On, Off, Off), lines.map(::state))
    }
}
