package app.fiscal3

import app.calculator.CalculatorItem
import app.cheque4.DiscountType
import app.cheque4.ProductId
import app.cheque4.SaleDocument
import app.cheque4.SaleItem
import app.cheque4.SalePrintInfo
import app.codes.ProductCodeType
import app.domain.Currency
import app.domain.PendingRequest
import app.pending.EventStore
import app.token4.TokenSession
import by.altavia.smartx.android.App
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.Payment
import payment.PaymentType2
import support.LocalApiHost
import token.Header
import token.TokenInfo2
import token.TokenRegistrationInfo2

/** A sale's extra data the network drops is kept as a pending request; the resend uploads it and takes it out of the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SendDocExtraServiceTest {
    @After
    fun stop() {
        stopKoin()
        // Resets the host's state so that a later test starts without this test's handlers.
        LocalApiHost.clear()
    }

    @Test
    fun droppedExtraIsKeptAndTheResendUploadsAndRemovesIt() {
        val info = TokenInfo2("Token", "label", "maker", "SN-0042", "1.11", 4, 8, "hid")
        val registration = TokenRegistrationInfo2("Shop", "190000000", "100", true, 0, "Operator", LocalDateTime(2026, 1, 1, 0, 0),
            LocalDateTime(2027, 1, 1, 0, 0), "01", "Q0VSVA==", byteArrayOf(1))
        // Only getInfo and getCertificate are answered; every other method returns null.
        val token = Proxy.newProxyInstance(TokenSession::class.java.classLoader, arrayOf(TokenSession::class.java)) { _, method, _ ->
            when (method.name) { "getInfo" -> info; "getCertificate" -> registration; else -> null } } as TokenSession
        // Registers the proxy as the TokenSession that the printer resolves.
        loadKoinModules(module { single { token } })
        val price = BigDecimal.parseString("2.5")
        // The item uses 2.5 for its price fields, with a quantity of one, and the cash payment
        // below pays that same 2.5.
        val item = SaleItem(CalculatorItem(price, price, price, BigDecimal.ONE, null, null), ProductId(7L, ProductCodeType.Plain), "Tea", null)
        val sale = SaleDocument("sale-1", Header("cashier", 42L, LocalDateTime(2026, 12, 17, 8, 30), Currency.BYN), listOf(item),
            listOf(Payment.Cash(price)), price, null, BigDecimal.ZERO, BigDecimal.ZERO, PaymentType2.Cash, emptyList(), SalePrintInfo(), false, DiscountType.Regular, null)
        val printer = GlobalContext.get().get<FiscalPrinter>()
        // A lambda, so each call reads the store again and the polls below see later changes.
        val pending = { runBlocking { GlobalContext.get().get<EventStore>().getAll(PendingRequest.PendingRequestType.DocExtra) } }

        val (down, dropped) = LocalApiHost.dropping() // the network fails: the send and the resend it starts are dropped
        runBlocking { printer.printReceipt(sale) }
        // Each poll waits up to 15 seconds and gives null on a timeout, which fails assertNotNull.
        assertNotNull(dropped.poll(15, TimeUnit.SECONDS))
        assertNotNull(dropped.poll(15, TimeUnit.SECONDS))
        // A pause before the dropping host closes, so the second failure has been handled when the
        // store is read.
        Thread.sleep(500)
        down.close()
        // Exactly one pending entry, even though two attempts were dropped.
        assertEquals(1, pending().size)

        // the back office: it takes a document's extra data packed as one zip entry named in the path
        val (server, requests) = LocalApiHost.serve { request ->
            val path = request.substringBefore(" HTTP").split('/')
            // The body starts after the blank line, and ISO_8859_1 maps each character back to one
            // byte, which rebuilds the zip.
            val zip = ZipInputStream(request.substringAfter("\n\n").toByteArray(Charsets.ISO_8859_1).inputStream())
            val entry = zip.nextEntry
            val json = runCatching { Json.parseToJsonElement(String(zip.readBytes())) }.getOrNull()
            // For example, "POST /100/sale-1/info" split on '/' gives four parts, "POST ", "100",
            // "sale-1" and "info", so the entry must be named "sale-1"; anything else gets 400.
            LocalApiHost.Reply(if (path.size == 4 && path[3] == "info" && entry?.name == path[2] && json != null) 200 else 400)
        }
        printer.startSendPendingDocs()
        // orEmpty turns a timeout into "", which fails the startsWith check below with the request
        // as its message.
        val request = requests.poll(15, TimeUnit.SECONDS).orEmpty()
        server.close()

        assertTrue(request, request.startsWith("POST /100/sale-1/info "))
        // Calling nextEntry in apply positions the stream at the first entry's data.
        val zip = ZipInputStream(request.substringAfter("\n\n").toByteArray(Charsets.ISO_8859_1).inputStream()).apply { nextEntry }
        assertTrue(String(zip.readBytes()).contains("Tea"))
        val end = System.currentTimeMillis() + 5_000
        // The store is emptied after the upload completes, so it is polled every 50 ms for up to
        // five seconds.
        while (pending().isNotEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(0, pending().size)
    }
}
