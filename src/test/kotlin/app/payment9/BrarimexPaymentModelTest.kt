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
import java.util.concurrent.TimeUnit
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
 * with a saved token the server no longer honours, the client fetches a new one and the payment still goes through.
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
}
