package app.fiscal

import app.token4.TokenSession
import by.altavia.smartx.android.App
import by.altavia.smartx.token.TokenException
import fiscaltoken.standin.RegisterData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The token session the start's authorization reads: with no USB token attached it reports NotConnected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FiscalTokenManager2Test {
    @After
    fun stop() {
        stopKoin()
        System.clearProperty("fiscaltoken")
    }

    @Test
    fun noTokenAttachedIsNotConnected() {
        val session = GlobalContext.get().get<TokenSession>()
        assertTrue(session is FiscalTokenManager2)
        assertFalse(session.isAuthorized().value)
        assertThrows(TokenException.NotConnected::class.java) { session.info }
    }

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
