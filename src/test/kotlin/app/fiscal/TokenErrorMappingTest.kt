/*
 * Calls FiscalTokenManager2.getLicenseStatus over a proxied SmartCardToken whose fiscal token
 * throws a chosen error from closeShift. It checks which app TokenException each error becomes,
 * which events reach a recording EventListener registered in Koin, and which provider methods the
 * manager calls. The local closeShift helper swaps the thrown error and clears the recorded
 * provider calls before each run, so each assertion sees only the effects of its own run.
 */
package app.fiscal

import app.events.EventListener
import app.events.EventType
import app.token2.SmartCardToken
import by.altavia.smartx.android.App
import by.altavia.smartx.token.TokenException as AppTokenException
import by.peltelin.softwarecashdesk.fiscaltoken.TokenException
import by.peltelin.softwarecashdesk.fiscaltoken.UnpluggedTokenException
import cashbox.errors.CashboxErrorCode
import fiscal.token.HidFiscalSoftwareToken
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Closing the shift on a token that refuses it: the token's error becomes the app's error and the cashier's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TokenErrorMappingTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun tokenErrorsOfTheShiftCloseBecomeTheAppsErrors() {
        val events = mutableListOf<EventType>()
        // Loaded over App's graph, so the manager's reports reach this recorder.
        loadKoinModules(module {
            single<EventListener> {
                Proxy.newProxyInstance(EventListener::class.java.classLoader, arrayOf(EventListener::class.java)) { _, method, args ->
                    if (method.name == "report") events += args[0] as EventType
                    // Returning null serves every EventListener method, because only report is
                    // recorded.
                    null
                } as EventListener
            }
        })
        // Captured by the token proxy's handler and rewritten by closeShift before each call; it
        // starts as an IOException.
        var failure: Exception = IOException()
        // Every token method other than closeShift returns null.
        val token = Proxy.newProxyInstance(HidFiscalSoftwareToken::class.java.classLoader, arrayOf(HidFiscalSoftwareToken::class.java)) { _, method, _ ->
            if (method.name == "closeShift") throw failure else null
        } as HidFiscalSoftwareToken
        val providerCalls = mutableListOf<String>()
        // Records every method the manager calls on the provider, so the test can look for reset
        // and close afterwards.
        val provider = Proxy.newProxyInstance(SmartCardToken::class.java.classLoader, arrayOf(SmartCardToken::class.java)) { _, method, _ ->
            providerCalls += method.name
            // The provider reports itself authorized and hands out the throwing token; any other
            // method returns null.
            when (method.name) {
                "isAuthorized" -> MutableStateFlow(true)
                "getFiscalToken" -> token
                else -> null
            }
        } as SmartCardToken
        val session = FiscalTokenManager2(provider)
        fun closeShift(error: Exception): Exception {
            failure = error
            providerCalls.clear()
            return try {
                session.getLicenseStatus(LocalDateTime(2026, 12, 17, 20, 0))
                // The test fails here if getLicenseStatus returns normally, and an exception that
                // is not an app TokenException propagates out of the test.
                throw AssertionError("the shift closed")
            } catch (e: AppTokenException) {
                e
            }
        }

        // For example, the ShiftIsClosed code maps to ShiftAlreadyClosed, and the
        // NegativeShiftBalance code maps to the exception of the same name.
        assertTrue(closeShift(TokenException("closed", CashboxErrorCode.ShiftIsClosed.code)) is AppTokenException.ShiftAlreadyClosed)
        assertTrue(closeShift(TokenException("balance", CashboxErrorCode.NegativeShiftBalance.code)) is AppTokenException.NegativeShiftBalance)

        // a shift older than 24 hours: the cashier reads the code's own text, and the event is reported
        val pending = closeShift(TokenException("pending", CashboxErrorCode.ShiftIsPending.code))
        assertTrue(pending is AppTokenException.Generic)
        assertEquals(CashboxErrorCode.ShiftIsPending.message, pending.message)
        // Only the pending case reports an event; the two earlier codes added none.
        assertEquals(listOf(EventType.ShiftIsPending), events)

        // the token's session was lost: the provider is reset for the next call
        assertTrue(closeShift(TokenException("session", CashboxErrorCode.SessionNotAuthorized.code)) is AppTokenException.SessionNotAuthorized)
        assertTrue("reset" in providerCalls)

        // the token was pulled out: the provider is closed
        assertTrue(closeShift(UnpluggedTokenException(IOException("unplugged"))) is AppTokenException.NotConnected)
        assertTrue("close" in providerCalls)
        // The list is still unchanged, so neither the lost session nor the unplugged token reports
        // an event.
        assertEquals(listOf(EventType.ShiftIsPending), events)
    }
}
