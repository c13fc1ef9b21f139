package app.firmware

import android.content.Context
import android.hardware.usb.UsbManager
import androidx.compose.ui.semantics.SemanticsActions
import apihost.ApiHost
import by.altavia.smartx.android.App
import by.altavia.smartx.android.MainActivity
import by.altavia.smartx.android.R
import by.altavia.smartx.android.avestfw.cashdesk.impl.AndroidTokenManagerFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.screenNodes
import support.texts
import support.waitFor

/**
 * The start with the stand-in token and the update server of the API-host stand-in: the server lists a newer firmware
 * for the token, so the firmware update screen replaces the root; Update uploads it to the token, which then reports
 * the new version, and the program goes on to its root (the token's PIN screen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FirmwareUpdateTest {
    @After
    fun stop() {
        stopKoin()
        System.clearProperty("fiscaltoken")
    }

    @Test
    fun updateUploadsTheFirmwareAndGoesOnToTheRoot() {
        System.setProperty("fiscaltoken", "stand-in")
        ApiHost.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun update() = activity.screenNodes().lastOrNull { SemanticsActions.OnClick in it.config && "Обновить" in it.texts() }

        waitFor { update() != null }
        update()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val pin = activity.getString(R.string.pinHint)
        waitFor { activity.screenNodes().any { pin in it.texts() } }

        assertTrue(activity.screenNodes().any { pin in it.texts() })
        val usb = activity.getSystemService(Context.USB_SERVICE) as UsbManager
        assertEquals("3.14.00001", AndroidTokenManagerFactory(usb, null).createTokenManager().enumerate().single().version)
    }
}
