/*
 * Drives one card sale through InPasPos: Koin supplies a tagged Logger and the ExternalAppLauncher
 * as the OperationRunner, the launcher and the terminal share one Robolectric activity, and the
 * sale runs as a coroutine until the test passes the terminal app's answer back through the
 * launcher's onActivityResult.
 */
package hardware.terminal.inpas

import android.app.Activity
import android.content.Intent
import app.domain.Currency
import app.externalapp.ExternalAppLauncher
import co.touchlab.kermit.StaticConfig
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import logging.Logger
import metainfo.Payment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import runner.OperationRunner

/** A card sale opens the InPas terminal app, and the app's answer comes back as the sale's result. */
@RunWith(RobolectricTestRunner::class)
class InPasPosTest {
    @After
    fun stop() {
        // terminal() starts Koin in each test, so Koin is stopped here; otherwise the next start
        // would fail because Koin is already running.
        stopKoin()
    }

    private val launcher = ExternalAppLauncher()
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun terminal(): InPasPos {
        startKoin {
            modules(module {
                factory { (tag: String) -> Logger(StaticConfig(), tag) }
                single<OperationRunner> { launcher }
            })
        }
        launcher.attachActivity(activity)
        return InPasPos().apply { setActivity(activity) }
    }

    @Test
    fun saleIsAnsweredByTheTerminalApp() = runBlocking {
        val pos = terminal()

        val sale = async { pos.executeSale(BigDecimal.fromInt(12), Currency.BYN) }
        // runBlocking runs one coroutine at a time, so yield lets the sale run until it suspends
        // after starting the terminal app; only then does the test read the started activity.
        yield()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1001, started.requestCode)
        assertEquals("pos.transaction.TERMINAL_REQUEST", started.intent.action)
        // The amount is sent in hundredths: 12 becomes 1200.
        assertEquals(1200L, started.intent.getLongExtra("request_amount", 0L))
        assertEquals("933", started.intent.getStringExtra("currency_code"))

        val answer = Intent()
            .putExtra("response_code", 0)
            .putExtra("response_ref_no", "R1")
            .putExtra("response_card_no", "4111")
            .putExtra("response_voucher_no", 77L)
            .putExtra("response_auth_code", "A1")
        launcher.onActivityResult(started.requestCode, Activity.RESULT_OK, answer)

        // The voucher number is sent as the Long 77 and comes back as the string "77".
        assertEquals(TransactionResult("R1", "4111", Payment("77", "A1")), sale.await())
    }
}
