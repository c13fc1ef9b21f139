package app.jallenix

import apihost.ApiHost
import apihost.BackOffice
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import support.administratorFromThePinScreen
import support.unplugTokenStandIn

/** The about screen's Details in the top bar: its dropdown's log upload, which the API host receives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UploadLogsTest {
    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        stopKoin()
        unplugTokenStandIn()
    }

    /** Details, then its upload logs: the log reaches the API-host stand-in under the register's device id, and the cashier is told. */
    @Test
    fun detailsUploadsTheLogsToTheApiHost() {
        val screen = administratorFromThePinScreen()
        val text = { id: Int -> screen.activity.getString(id) }
        val sent = BackOffice.logs.size
        screen.scrollTo(text(R.string.jalleNix), inList = text(R.string.moneyBack)) // the drawer's item
        screen.click(text(R.string.jalleNix))
        screen.waitUntil { text(R.string.jalleNixTitle) in it }

        // Frames at the looper clock's vsync, as a device draws them: Robolectric's own answer to a frame request at
        // once never lets the open dropdown's popup, which asks for a frame on every frame, give the looper back.
        ShadowChoreographer.setPaused(true)
        screen.clickIcon("Details")
        screen.waitUntil { true } // the dropdown opens
        screen.pick(text(R.string.uploadLogsTitle))
        screen.waitUntil { BackOffice.logs.size > sent && text(R.string.logsUploaded) in it }
        assertEquals(sent + 1, BackOffice.logs.size)
        assertEquals(ApiHost.register.getProperty("register.number"), BackOffice.logs.last().first) // the device id the token holds
    }
}
