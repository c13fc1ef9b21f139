package app.terminal.drarivia

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.domain.Currency
import by.altavia.smartx.android.App
import by.altavia.smartx.services.cashless.exceptions.DrariviaException
import cashless.CashlessApi
import cashless2.CashlessMethodService
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.possoft.psapos.EcrService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import payment.CashlessType
import payment.transaction.Transaction

/**
 * On a Drarivia device the cashless service's Internal terminal is DrariviaCardTerminal: a card sale
 * goes through DrariviaPos to the ECR app (its stand-in, bound as the ECR's service), which approves
 * it up to the card's balance and declines it beyond.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DrariviaCardTerminalTest {
    @After
    fun stop() { stopKoin() }

    private fun <T> onMain(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.Default).async { block() }
        while (!job.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        return runBlocking { job.await() }
    }

    private fun internalTerminal(): Pair<EcrService, CashlessApi> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.ftpos.apiservice" })
        val ecr = Robolectric.buildService(EcrService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.possoft.baseapp.ecr.LAUNCH").setPackage("com.possoft.psapos"),
            ComponentName("com.possoft.psapos", EcrService::class.java.name),
            ecr.onBind(null),
        )
        // The service the program binds as EventTracker, made after the reader's package is installed.
        val cashless = CashlessMethodService()
        // The startup's service saved External before the reader was there; the cashier picks Internal.
        cashless.changeMethods(listOf(CashlessType.Internal))
        // The terminals are made in the background; Internal is there once its DrariviaPos has bound the ECR.
        val terminal = onMain {
            withTimeout(10_000) {
                var found = runCatching { cashless.getTerminal(CashlessType.Internal) }.getOrNull()
                while (found == null) {
                    delay(50)
                    found = runCatching { cashless.getTerminal(CashlessType.Internal) }.getOrNull()
                }
                found
            }
        }
        return ecr to terminal
    }

    @Test
    fun saleIsApprovedByTheEcr() {
        val (ecr, terminal) = internalTerminal()
        assertTrue(terminal is DrariviaCardTerminal)
        val ref = onMain { terminal.prepareRequest(Transaction.Sale(BigDecimal.parseString("12.34"), Currency.BYN, null, null)) }
        assertEquals("000000000001", ref.rrn)
        assertEquals("4000 00** **** 0002", ref.pan)
        assertTrue(ref.metaInfo!!.contains("crn"))
        assertEquals(1_000_000L - 1234, ecr.cardBalance)
    }

    @Test
    fun saleBeyondTheBalanceIsDeclined() {
        val (ecr, terminal) = internalTerminal()
        ecr.cardBalance = 1000
        val error = runCatching { onMain { terminal.prepareRequest(Transaction.Sale(BigDecimal.parseString("12.34"), Currency.BYN, null, null)) } }.exceptionOrNull()
        assertTrue("$error", error is DrariviaException.ResponseError)
        assertTrue((error as DrariviaException.ResponseError).detail!!.contains("DECLINED"))
        assertEquals(1000L, ecr.cardBalance)
    }
}
