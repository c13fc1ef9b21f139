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
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.After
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
        // the attached token, as far as the mail's certificate header reads it
        val registration = TokenRegistrationInfo2("Shop", "100", "device-1", true, 0, "Operator", LocalDateTime(2026, 1, 1, 0, 0),
            LocalDateTime(2027, 1, 1, 0, 0), "01", "Q0VSVA==", byteArrayOf(1))
        val token = Proxy.newProxyInstance(TokenSession::class.java.classLoader, arrayOf(TokenSession::class.java)) { _, method, _ ->
            registration.takeIf { method.name == "getCertificate" } } as TokenSession
        loadKoinModules(module { single { token } })
        val price = BigDecimal.parseString("2.5")
        val item = SaleItem(CalculatorItem(price, price, price, BigDecimal.ONE, null, null), ProductId(7L, ProductCodeType.Plain), "Tea", null)
        val sale = SaleDocument("sale-1", Header("cashier", 42L, LocalDateTime(2026, 12, 17, 8, 30), Currency.BYN), listOf(item),
            listOf(Payment.Cash(price)), price, null, BigDecimal.ZERO, BigDecimal.ZERO, PaymentType2.Cash, emptyList(), SalePrintInfo(), false, DiscountType.Regular, null)

        runBlocking { GlobalContext.get().get<EmailSender>().sendEmail(sale, sale.uid, arrayOf("buyer@example.com")) }

        server.close()
        val request = requests.poll(1, TimeUnit.SECONDS).orEmpty()
        assertTrue(request, request.startsWith("POST /emails-a ") && request.contains("X-Certificate: Q0VSVA==", true))
        assertTrue(request, request.contains("\"buyer@example.com\"") && request.contains("sale-1") && request.contains("Tea"))
    }
}
