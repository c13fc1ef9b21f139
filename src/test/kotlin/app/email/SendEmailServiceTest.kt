package app.email

import app.calculator.CalculatorItem
import app.cheque4.DiscountType
import app.cheque4.ProductId
import app.cheque4.SaleDocument
import app.cheque4.SaleItem
import app.cheque4.SalePrintInfo
import app.codes.ProductCodeType
import app.domain.Currency
import app.token4.TokenSession
import by.altavia.smartx.android.App
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import documents.DepositLedger
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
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
import token.TokenRegistrationInfo2

/** A receipt e-mailed through the bound sender reaches the API host that `environment.host` names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SendEmailServiceTest {
    @After
    fun stop() {
        stopKoin()
        LocalApiHost.clear()
    }

    @Test
    fun receiptMailRequestArrivesWithTheAddress() {
        val (server, requests) = LocalApiHost.serveOnce() // the API host, on this machine
        attachToken()

        runBlocking { GlobalContext.get().get<EmailSender>().sendEmail(sale("sale-1"), "sale-1", arrayOf("buyer@example.com")) }

        server.close()
        val request = requests.poll(1, TimeUnit.SECONDS).orEmpty()
        assertTrue(request, request.startsWith("POST /emails-a ") && request.contains("X-Certificate: Q0VSVA==", true))
        assertTrue(request, request.contains("\"buyer@example.com\"") && request.contains("sale-1") && request.contains("Tea"))
    }

    @Test
    fun twoMailsQueuedOneAfterTheOtherBothArriveWhenTheNetworkIsBack() {
        attachToken()
        val sender = GlobalContext.get().get<EmailSender>()
        val sales = listOf(sale("sale-1"), sale("sale-2"))
        runBlocking { sales.forEach { GlobalContext.get().get<DepositLedger>().save(it) } } // the register's documents, which a queued mail is sent from

        val (down, dropped) = LocalApiHost.dropping() // the network fails: the first mail is queued, and the resend it starts is dropped
        runBlocking { sender.sendEmail(sales[0], "sale-1", arrayOf("buyer@example.com")) }
        assertNotNull(dropped.poll(15, TimeUnit.SECONDS))
        assertNotNull(dropped.poll(15, TimeUnit.SECONDS))
        Thread.sleep(500)
        down.close()
        // the network is back (the runtime resumes the mails) and the host is slow to answer the resend
        val (arriving, answer) = LinkedBlockingQueue<String>() to CountDownLatch(1)
        val (slow, _) = LocalApiHost.serve { request -> arriving += request; answer.await(15, TimeUnit.SECONDS); LocalApiHost.Reply(200) }
        sender.resume()
        assertTrue(arriving.poll(15, TimeUnit.SECONDS).orEmpty().contains("sale-1"))
        slow.close() // and fails again while that resend is under way: the second mail is queued too
        runBlocking { sender.sendEmail(sales[1], "sale-2", arrayOf("buyer@example.com")) }
        answer.countDown()
        Thread.sleep(500)

        val (server, requests) = LocalApiHost.serve { LocalApiHost.Reply(200) } // the network is back
        sender.resume()
        val mails = listOfNotNull(requests.poll(15, TimeUnit.SECONDS), requests.poll(15, TimeUnit.SECONDS))
        server.close()
        assertEquals(listOf("sale-1", "sale-2"), mails.map { Regex("\"uid\":\"([^\"]+)\"").find(it)?.groupValues?.get(1) }.sortedBy { it })
    }

    /** The attached token, as far as the mail's certificate header reads it. */
    private fun attachToken() {
        val registration = TokenRegistrationInfo2("Shop", "100", "device-1", true, 0, "Operator", LocalDateTime(2026, 1, 1, 0, 0),
            LocalDateTime(2027, 1, 1, 0, 0), "01", "Q0VSVA==", byteArrayOf(1))
        val token = Proxy.newProxyInstance(TokenSession::class.java.classLoader, arrayOf(TokenSession::class.java)) { _, method, _ ->
            registration.takeIf { method.name == "getCertificate" } } as TokenSession
        loadKoinModules(module { single { token } })
    }

    /** A cash sale of one Tea. */
    private fun sale(uid: String): SaleDocument {
        val price = BigDecimal.parseString("2.5")
        val item = SaleItem(CalculatorItem(price, price, price, BigDecimal.ONE, null, null), ProductId(7L, ProductCodeType.Plain), "Tea", null)
        return SaleDocument(uid, Header("cashier", 42L, LocalDateTime(2026, 12, 17, 8, 30), Currency.BYN), listOf(item),
            listOf(Payment.Cash(price)), price, null, BigDecimal.ZERO, BigDecimal.ZERO, PaymentType2.Cash, emptyList(), SalePrintInfo(), false, DiscountType.Regular, null)
    }
}
