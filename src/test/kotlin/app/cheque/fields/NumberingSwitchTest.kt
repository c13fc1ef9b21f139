/*
 * Opens the receipt settings through a support helper, finds the switch beside the numbering label
 * and fires its click action through Compose semantics instead of a touch. The test then waits for
 * Off to become On, because the state change lands after recomposition and not at once.
 */
package app.cheque.fields

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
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

/** The receipt's settings, reached from the drawer's printer settings: the items' numbering switch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NumberingSwitchTest {
    @After
    fun stop() {
        // stopKoin clears the global Koin context so the next test's application can start it
        // afresh; starting Koin on a context that is still live throws.
        stopKoin()
        unplugTokenStandIn()
    }

    /** Tapped, the numbering switch turns the setting on. */
    @Test
    fun theNumberingSwitchTogglesTheSetting() {
        val screen = receiptSettingsFromThePinScreen()
        val label = screen.activity.getString(R.string.settingsSwitchLabel)
        // Looks the node up again on each call, so every read sees the tree as it is after
        // recomposition and never a node from before the click.
        fun switch() = screen.switchBeside(label)
        assertEquals(ToggleableState.Off, switch().config[SemanticsProperties.ToggleableState])

        switch().config[SemanticsActions.OnClick].action!!.invoke()
        screen.waitUntil { switch().config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        assertEquals(ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
    }
}
