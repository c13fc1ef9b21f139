package by.altavia.smartx.android

import app.token4.TokenSession
import by.altavia.smartx.token.TokenException
import fiscaltoken.standin.RegisterData
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import support.screenTexts

/** The program starts as a user starts it: App, then MainActivity, whose first screen asks for the token's PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainActivityTest {
    @After
    fun stop() {
        stopKoin()
        System.clearProperty("fiscaltoken")
    }

    @Test
    fun startsAtTheTokenPinScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun texts(): List<String> = activity.screenTexts()
        // The first screen follows the token's state, which is read off the main thread.
        val deadline = System.currentTimeMillis() + 30_000
        while (activity.getString(R.string.pinHint) !in texts() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) // frames and delayed posts run too
            Thread.sleep(20)
        }
        val texts = texts()
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.pinHint)))
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.continueText)))
    }

    /** The PIN the start's screen asks for, as the token session takes it: the token stand-in refuses a wrong PIN and accepts its own. */
    @Test
    fun theTokenStandInRefusesAWrongPinAndAcceptsItsPin() {
        System.setProperty("fiscaltoken", "stand-in")
        val session = GlobalContext.get().get<TokenSession>()
        val pin = RegisterData.load()["pin"]
        assertThrows(TokenException.WrongPin::class.java) { session.authorize(pin.reversed()) }
        assertFalse(session.isAuthorized().value)

        session.authorize(pin)
        assertTrue(session.isAuthorized().value)
    }
}
