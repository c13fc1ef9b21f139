package by.altavia.smartx.services.cashless.welmelor

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import app.di.VendorKind
import app.domain.Currency
import app.token4.TokenSession
import by.altavia.smartx.android.App
import by.altavia.smartx.android.MainActivity
import cashless.CashlessApi
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.json.JSONObject
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import payment.transaction.Transaction
import support.LocalApiHost
import token.TokenRegistrationInfo2

/** A card sale through the WelmeLor app: the server's token opens the app, and the app's answer becomes the payment's ref. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WelmeLorServiceTest {
    @After
    fun stop() {
        stopKoin()
        LocalApiHost.clear()
    }

    @Test
    fun saleOpensTheAppWithTheServersTokenAndKeepsItsAnswer() {
        // the token server, on this machine, and the attached fiscal token as far as the request reads it (its certificate)
        val (server, requests) = LocalApiHost.serveOnce("{\"status\":0,\"token\":\"tok-7\",\"uid\":\"uid-7\"}")
        val registration = TokenRegistrationInfo2("Shop", "100", "device-1", true, 0, "Operator", LocalDateTime(2026, 1, 1, 0, 0),
            LocalDateTime(2027, 1, 1, 0, 0), "01", "Q0VSVA==", byteArrayOf(1))
        val token = Proxy.newProxyInstance(TokenSession::class.java.classLoader, arrayOf(TokenSession::class.java)) { _, method, _ ->
            registration.takeIf { method.name == "getCertificate" } } as TokenSession
        loadKoinModules(module { single { token } })
        // the WelmeLor app is installed, with its launcher activity
        val app = ComponentName("by.iba.welmelor", "by.iba.welmelor.MainActivity")
        shadowOf(ApplicationProvider.getApplicationContext<App>().packageManager).apply {
            addActivityIfNotPresent(app)
            addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val api = GlobalContext.get().get<CashlessApi>(VendorKind.WelmeLor.nameKey)
        val sale = CoroutineScope(Dispatchers.Default).async { api.prepareRequest(Transaction.Sale(BigDecimal.parseString("12.34"), Currency.BYN, null, null)) }
        // the app, once opened, answers as it does: its result code and the check it made
        val check = JSONObject(listOf("status", "bank_owner", "trxid", "pmt_name", "pmt_dest", "unp", "aid", "auth_code", "pmt_terminal", "terminal", "amt",
            "cur_code", "date_time", "host_resp_code").associateWith { "1" } + mapOf("card_mask" to "4111********1111", "rrn" to "612345678901"))
        var launched: Intent? = null
        val end = System.currentTimeMillis() + 15_000
        while (!sale.isCompleted && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            launched = launched ?: shadowOf(activity).peekNextStartedActivityForResult()?.intent?.takeIf { it.component?.packageName == app.packageName }
                ?.also { shadowOf(activity).receiveResult(it, Activity.RESULT_OK, Intent().putExtra("Result", "0").putExtra("Check", check.toString())) }
            Thread.sleep(20)
        }
        assertTrue("the sale did not end", sale.isCompleted)
        val ref = runBlocking { sale.await() }

        val request = requests.poll(1, TimeUnit.SECONDS).orEmpty()
        assertTrue(request, request.startsWith("POST /token ") && request.contains("X-Certificate: Q0VSVA==", true) && request.contains("12.34"))
        assertEquals(listOf("tok-7", "uid-7", "RU"), listOf("token", "uid", "locale").map { launched!!.getStringExtra(it) })
        assertEquals(true, launched!!.getBooleanExtra("hide", false))
        assertEquals(listOf("612345678901", "4111********1111"), listOf(ref.rrn, ref.pan))
        server.close()
    }
}
