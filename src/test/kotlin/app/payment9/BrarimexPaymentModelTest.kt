package app.payment9

import android.graphics.Bitmap
import apihost.ApiHost
import apihost.Brarimex
import app.domain.BrarimexSettings
import app.domain.Currency
import app.preferences.PreferenceStore
import app.transaction4.QRTransactionRef
import by.altavia.smartx.android.App
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import payment.transaction.Transaction
import support.LocalApiHost
import support.waitFor

/**
 * The QR payment screen's model first shows the shop's QR code and the confirmation code the Brarimex server issues;
 * with a saved token the server no longer honours, the client fetches a new one and the payment still goes through;
 * a second tap while the payment is under way ends in one charge and one receipt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BrarimexPaymentModelTest {
    @After
    fun stop() {
        stopKoin()
        LocalApiHost.clear()
    }

    @Test
    fun showsTheShopQrAndTheServersConfirmationCode() {
        val (server, requests) = LocalApiHost.serveOnce("{\"sessionId\":4711}") // the Brarimex server, on this machine
        // the register connected to Brarimex, as the settings screen leaves it
        GlobalContext.get().get<PreferenceStore>().put(PreferenceStore.PreferenceKey.BrarimexSettingsKey.INSTANCE,
            BrarimexSettings("REG-1", "https://pay.example/shop-1", "brx-token"))
        val shown = mutableMapOf<String, Any?>()
        val model = BrarimexPaymentModel(Transaction.Sale(BigDecimal.parseString("3.20"), Currency.BYN, null, null))
        model.output = Proxy.newProxyInstance(ReceiptView::class.java.classLoader, arrayOf(ReceiptView::class.java)) { _, method, args ->
            shown.putIfAbsent(method.name, args?.firstOrNull())
            null
        } as ReceiptView

        model.start()
        val end = System.currentTimeMillis() + 15_000
        while (!(shown.keys.containsAll(listOf("showQrCode", "showTitle")) || "showNotice" in shown) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        model.stop()
        server.close()

        assertEquals(shown.toString(), "4711", shown["showTitle"])
        val request = requests.poll(1, TimeUnit.SECONDS).orEmpty()
        assertTrue(request, request.startsWith("POST /pos/demandPayment?") && request.contains("regNum=REG-1") && request.contains("token=brx-token"))
        assertTrue(request, request.replace(" ", "").endsWith("{\"paymentMode\":1}"))
        val qr = shown["showQrCode"] as Bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val text = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals("https://pay.example/shop-1", text)
    }

    @Test
    fun anExpiredTokenIsRenewedAndTheQrPaymentGoesThrough() {
        LocalApiHost.trust()
        ApiHost.start() // the API-host stand-in's Brarimex server, which honours only the token it last issued to a register
        GlobalContext.get().get<PreferenceStore>().put(PreferenceStore.PreferenceKey.BrarimexSettingsKey.INSTANCE,
            BrarimexSettings("REG-2", "https://pay.example/shop-2", "brx-expired")) // a token issued before: answered with code 157
        val shown: MutableMap<String, Any> = ConcurrentHashMap()
        val model = BrarimexPaymentModel(Transaction.Sale(BigDecimal.parseString("3.20"), Currency.BYN, null, null))
        model.output = Proxy.newProxyInstance(ReceiptView::class.java.classLoader, arrayOf(ReceiptView::class.java)) { _, method, args ->
            args?.firstOrNull()?.let { shown.putIfAbsent(method.name, it) }
            null
        } as ReceiptView

        model.start()
        waitFor { "showTitle" in shown || "showNotice" in shown }
        assertTrue(shown.toString(), shown["showTitle"].toString().matches(Regex("\\d{6}"))) // the server's confirmation code
        model.processPayment(null) // the client confirmed
        waitFor { "showReceipt" in shown || "showNotice" in shown }
        model.stop()
        assertEquals(shown.toString(), Brarimex.payments.last { it.regNum == "REG-2" }.id.toString(),
            (shown["showReceipt"] as? QRTransactionRef)?.transactionId)
    }

    @Test
    fun aSecondTapWhileThePaymentRunsEndsInOneChargeAndOneReceipt() {
        // the Brarimex server: it takes every payment the register sends, under way until the consumer's bank completes
        // it, and cancels one the register deletes by its order number
        val statuses = Collections.synchronizedMap(LinkedHashMap<String, Int>()) // order number to status
        val completing = AtomicBoolean(false)
        val json = mapOf("Content-Type" to "application/json")
        fun payment(order: String) = LocalApiHost.Reply(200, """{"paymentId":${1000 + statuses.keys.toList().indexOf(order)},"paymentType":1,"sum":"3.20",""" +
            """"status":${statuses[order]},"createdDate":"2026-12-17T08:30:00Z","paidDate":"2026-12-17T08:30:00Z","orderNumber":"$order"}""", json)
        val (server, _) = LocalApiHost.serve { request ->
            val line = request.substringBefore(" HTTP")
            val ref = line.substringAfterLast('/').substringBefore('?')
            when {
                line.startsWith("POST /pos/demandPayment?") -> LocalApiHost.Reply(200, "{\"sessionId\":4711}", json)
                line.startsWith("POST /pos/async/payments?") -> Regex("\"orderNumber\":\"([^\"]+)\"").find(request)!!.groupValues[1]
                    .also { statuses[it] = 0 }.let(::payment)
                line.startsWith("GET /pos/payments/") -> statuses.keys.elementAt(ref.toInt() - 1000)
                    .also { if (completing.get() && statuses[it] == 0) statuses[it] = 1 }.let(::payment)
                line.startsWith("DELETE /pos/payments/") -> LocalApiHost.Reply(200, "{\"status\":5}", json).also { statuses[ref] = 5 }
                else -> LocalApiHost.Reply(404)
            }
        }
        GlobalContext.get().get<PreferenceStore>().put(PreferenceStore.PreferenceKey.BrarimexSettingsKey.INSTANCE,
            BrarimexSettings("REG-1", "https://pay.example/shop-1", "brx-token"))
        val shown = Collections.synchronizedList(mutableListOf<String>())
        val model = BrarimexPaymentModel(Transaction.Sale(BigDecimal.parseString("3.20"), Currency.BYN, null, null))
        model.output = Proxy.newProxyInstance(ReceiptView::class.java.classLoader, arrayOf(ReceiptView::class.java)) { _, method, _ ->
            shown += method.name
            null
        } as ReceiptView

        model.start()
        waitFor { "showTitle" in shown } // the confirmation code is up
        model.processPayment(null) // the customer has confirmed: the cashier taps so
        waitFor { statuses.isNotEmpty() }
        model.processPayment(null) // and taps again while the payment is under way
        completing.set(true)
        waitFor { "showReceipt" in shown }
        val settled = System.currentTimeMillis() + 3_000
        waitFor { System.currentTimeMillis() > settled } // time for a second receipt
        model.stop()
        server.close()

        assertEquals(shown.filter { it == "showReceipt" || it == "showNotice" }.toString(), 1, shown.count { it == "showReceipt" })
        assertEquals("the first payment cancelled, the second completed", listOf(5, 1), statuses.values.toList())
    }
}
