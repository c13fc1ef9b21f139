package ui.tokenreset

import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import by.altavia.smartx.token.TokenException
import cashbox.errors.CashboxErrorCode
import fiscaltoken.standin.RegisterData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.StandInRegister

/**
 * Five wrong PINs typed on the PIN screen block the stand-in token: its own PIN is then refused with the token's
 * block message (AccessDenied); the PIN reset from the screen's link, the PUK and a new PIN, unblocks it and the
 * program goes on to the user screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TokenBlockTest {
    @After
    fun stop() {
        stopKoin()
        StandInRegister.unplug()
    }

    @Test
    fun fiveWrongPinsBlockTheTokenAndTheResetUnblocksIt() {
        val messages = mutableListOf<String>()
        val screen = pinScreen(messages)
        val pin = RegisterData.load()["pin"]
        repeat(5) { tries ->
            screen.type(pin.reversed())
            screen.click(screen.text(R.string.continueText))
            screen.waitUntil { messages.size > tries }
        }
        assertEquals(List(5) { TokenException.WrongPin().message }, messages)
        screen.type(pin)
        screen.click(screen.text(R.string.continueText))
        screen.waitUntil { messages.size > 5 }
        assertEquals(CashboxErrorCode.AccessDenied.message, messages.last())

        screen.sendPuk()
        screen.sendNewPin("13579")
        assertTrue("${screen.texts()} $messages", screen.text(R.string.loginLabel) in screen.texts())
    }
}
