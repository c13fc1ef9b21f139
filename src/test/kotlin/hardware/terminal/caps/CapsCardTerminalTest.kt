package hardware.terminal.caps

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.di.VendorKind
import app.domain.Currency
import cashless.CashlessApi
import cashless2.BankOperation
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import by.altavia.smartx.services.cashless.exceptions.CapsException
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import payment.transaction.Transaction
import ru.valvaza.capsservice.CAPSService
import ru.valvaza.capsservice.ServiceManagerProvider
import by.altavia.smartx.android.App

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
/** A card sale on a PAX device goes through the CAPS payment app (its stand-in), which numbers it. */
class CapsCardTerminalTest {
    @After
    fun stop() { stopKoin() }

    private fun <T> onMain(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.Default).async { block() }
        while (!job.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        return runBlocking { job.await() }
    }

    @Test
    fun saleThroughCaps() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "ru.valvaza.capsservice" })
        Robolectric.setupContentProvider(ServiceManagerProvider::class.java, "CAPS.service.manager")
        val service = Robolectric.buildService(CAPSService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName("ru.valvaza.capsservice", "ru.valvaza.capsservice.CAPSService"), service.onBind(null))
        val api = GlobalContext.get().get<CashlessApi>(VendorKind.Pax.nameKey)
        val missing = try { onMain { api.handleError(BankOperation.CheckConfig, null) }; null } catch (e: Exception) { e }
        assertTrue(missing is CapsException.MissingConfiguration)
        onMain { api.handleError(BankOperation.Configure, null) }
        onMain { api.handleError(BankOperation.CheckConfig, null) }
        val ref = onMain { api.prepareRequest(Transaction.Sale(BigDecimal.parseString("12.34"), Currency.BYN, null, null)) }
        onMain { api.finishTransaction(true) }
        onMain { api.handleResult(ref) }
        onMain { api.finish() }
        assertEquals("000000000001", ref.rrn)
    }
}
