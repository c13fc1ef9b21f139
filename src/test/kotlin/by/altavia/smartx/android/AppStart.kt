package by.altavia.smartx.android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import support.CameraStandIn
import support.HostApp
import support.setRegisterClock
import support.plugInTokenStandIn
import support.screenTexts
import support.startHttpApi

/**
 * The README's start command: launches MainActivity under Robolectric through the app's own
 * Application and prints the texts its first screen shows. Not part of the test run (its name
 * is no test name); run it with -Dtest=AppStart. The stand-in token's PIN and PUK are `pin` and `puk` of
 * stubs/data/register.properties (12345 and 87654321); a PIN reset takes a new PIN of 5 digits, the token's PIN size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class, shadows = [CameraStandIn::class])
class AppStart {
    @Test
    fun start() {
        setRegisterClock()
        plugInTokenStandIn()
        apihost.ApiHost.start()
        startHttpApi()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(20) { ShadowLooper.idleMainLooper() }
        val texts = activity.screenTexts()
        println("First screen of MainActivity:")
        texts.forEach { println("  $it") }
    }
}
