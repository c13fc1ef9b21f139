package app.scan.barcode

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.preferences.PreferenceStore
import by.altavia.smartx.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.CameraStandIn
import support.HostApp
import support.MainScreen
import support.StandInRegister
import support.cashierWithOpenShift
import support.descriptions
import support.screenNodes
import support.texts
import support.waitFor
import java.time.Duration

/**
 * The camera scanner as a cashier meets it, from the token's PIN screen on the start's stand-ins and the device's camera
 * (CameraStandIn): on the sale screen the catalogue's scan button reads Tea's code, whose card puts Tea on the cheque,
 * and a code no product has brings the catalogue's not-found message, and Bread's code before the camera for several
 * frames puts Bread on the cheque once; in the drawer's payment settings Brarimex's Scan QR reads the QR data, which its
 * settings sheet saves. Then the register goes on its battery: 6 minutes on, the app is still on (the scanner's 5-minute
 * inactivity timer, which finishes it, left with the scanner).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class, shadows = [CameraStandIn::class])
class CameraScanOnScreenTest {
    @After
    fun stop() {
        stopKoin()
        StandInRegister.unplug()
    }

    @Test
    fun theCameraReadsTheCodesHeldUpToIt() {
        val screen = cashierWithOpenShift() // the shift opened from the drawer
        val text = { id: Int -> screen.activity.getString(id) }
        val onTheCheque = { texts: List<String> -> texts[texts.indexOf(text(R.string.chequesTitle)) + 1] }
        screen.click(text(R.string.sale))
        screen.scan("4810001") // Tea's code
        screen.waitUntil { "2.50 x 1.000 = 2.50" in it } // Tea's card
        screen.click(text(R.string.numPadAddButtonTitle))
        screen.waitUntil { onTheCheque(it) == "2.50" }
        assertFalse(screen.texts().toString(), text(R.string.itemNotFound) in screen.texts())
        screen.scan("4810999") // no product's
        screen.waitUntil { text(R.string.itemNotFound) in it }
        assertTrue(screen.texts().toString(), text(R.string.itemNotFound) in screen.texts() && onTheCheque(screen.texts()) == "2.50")
        screen.scan("4810002", frames = 10) // Bread's code, still before the camera on the frames after the first: read once
        screen.waitUntil { "1.20 x 1.000 = 1.20" in it } // Bread's card
        screen.click(text(R.string.numPadAddButtonTitle))
        screen.waitUntil { onTheCheque(it) != "2.50" }
        assertEquals(screen.texts().toString(), "3.70", onTheCheque(screen.texts()))

        screen.scrollTo(text(R.string.paymentMethods), inList = text(R.string.moneyBack))
        screen.click(text(R.string.paymentMethods)) // the drawer's payment settings
        screen.waitUntil { text(R.string.brarimexName) in it }
        screen.clickIcon("Additional settings") // Brarimex's, the last method's settings sheet
        screen.waitUntil { text(R.string.qrDataTitle) in it }
        screen.type("REG-41") // the registration number, which saving needs
        CameraStandIn.show("https://pay.example/shop-41")
        screen.clickIcon("Scan QR")
        screen.waitUntil { "https://pay.example/shop-41" in it && text(R.string.save) in it }
        screen.click(text(R.string.save))
        val saved = { GlobalContext.get().get<PreferenceStore>().get(PreferenceStore.PreferenceKey.BrarimexSettingsKey.INSTANCE) }
        waitFor { saved() != null }
        assertEquals(listOf("REG-41", "https://pay.example/shop-41"), saved()?.let { listOf(it.regNum, it.qrData) })
        screen.activity.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        assertFalse(screen.activity.isFinishing)
    }

    /** [code] held up to the camera (for [frames] frames) and the catalogue's scan button, the one beside its list, tapped. */
    private fun MainScreen.scan(code: String, frames: Int = 1) {
        CameraStandIn.show(code, frames)
        waitUntil { "Tea" in it }
        activity.screenNodes().first { SemanticsActions.OnClick in it.config && (it.texts() + it.descriptions()).isEmpty() && "Tea" in it.parent?.texts().orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
