package cashbox.documents.details

import app.calculator.CalculatorItem
import app.cheque4.DiscountType
import app.cheque4.ProductId
import app.cheque4.SaleDocument
import app.cheque4.SaleItem
import app.cheque4.SalePrintInfo
import app.codes.ProductCodeType
import app.db.KeyRegistry.StringResourcesHolder
import app.documents.DocumentMapper
import app.domain.Currency
import by.altavia.smartx.android.App
import by.altavia.smartx.token.TokenException
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import database.DatabaseDao
import java.lang.reflect.Proxy
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.OtherPaymentType
import payment.Payment
import payment.PaymentType2
import resources.getString
import token.Header
import support.waitFor
import app.payment.FiscalPayment
import app.payment.PaymentSubTotal
import app.payment.PaymentTotal
import kotlinx.datetime.Clock
import kotlinx.datetime.toLocalDateTime
import support.logInTokenStandIn
import support.setRegisterClock
import support.unplugTokenStandIn

/** The stored document's details screen: rolling back a stored sale paid with a certificate, with no token, and a sale already rolled back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CashBoxDocDetailsModelTest {
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        stopKoin()
        TimeZone.setDefault(zone)
        unplugTokenStandIn()
    }

    private val price = BigDecimal.parseString("2.50")
    private val certificate = Payment.Other(price, OtherPaymentType.Certificate, null)

    private val item = SaleItem(CalculatorItem(price, price, price, BigDecimal.ONE, null, null), ProductId(7, ProductCodeType.Plain), "Bread", null)

    private fun storedSale(uid: String, rolledBack: Boolean, header: Header = Header("Anna", 42L, LocalDateTime(2026, 12, 17, 8, 30), Currency.BYN)): SaleDocument {
        val sale = SaleDocument(uid, header, listOf(item),
            listOf(certificate), price, null, BigDecimal.ZERO, BigDecimal.ZERO, PaymentType2.Other, emptyList(),
            SalePrintInfo(), rolledBack, DiscountType.Regular, null)
        runBlocking { GlobalContext.get().get<DatabaseDao>().saveDocument(DocumentMapper().toEntity(sale, 1L, "1")) }
        return sale
    }

    /** The details screen's model of the sale, opened; what it tells the cashier goes to notices, its other calls to calls. */
    private fun open(sale: SaleDocument, notices: MutableList<String>, calls: MutableList<String>): CashBoxDocDetailsModel {
        val model = CashBoxDocDetailsModel(sale)
        model.output = Proxy.newProxyInstance(CashBoxView::class.java.classLoader, arrayOf(CashBoxView::class.java)) { _, method, args ->
            if (method.name == "showNotice") notices += args[0] as String else calls += method.name
            null
        } as CashBoxView
        model.start()
        waitFor { "setPrintEnabled" in calls || notices.isNotEmpty() }
        return model
    }

    @Test
    fun rollBackOfStoredSaleWithoutTokenIsRefusedAndTheSaleStays() {
        // The register's clock as the rollback checks it: set automatically, at Minsk time
        setRegisterClock()
        val notices = mutableListOf<String>()
        val calls = mutableListOf<String>()
        val model = open(storedSale("sale-1", false), notices, calls)
        val notConnected = TokenException.NotConnected().message
        assertEquals(listOf(notConnected), notices) // its returned payments are kept per token: none can be read
        notices.clear()

        model.rollBack()
        waitFor { notices.isNotEmpty() }

        assertEquals(listOf(notConnected), notices) // the fiscal rollback needs the token's document version
        assertFalse("showCardInfo" in calls) // no rollback document shown
        assertEquals(false, runBlocking { GlobalContext.get().get<DatabaseDao>().getDocumentByNumber("sale-1") }!!.isRollBack)
    }

    @Test
    fun saleAlreadyRolledBackIsNotRolledBackAgain() {
        val notices = mutableListOf<String>()
        val calls = mutableListOf<String>()
        open(storedSale("sale-2", true), notices, calls).rollBack()
        waitFor { notices.isNotEmpty() }

        assertEquals(listOf(StringResourcesHolder.getDocumentNotFound().getString()), notices)
        assertEquals(listOf("showAmount", "showSummary", "setPrintEnabled"), calls) // nothing rolled back
    }

    @Test
    fun rollBackOfASaleOnTheTokenStandIn() {
        setRegisterClock()
        val token = logInTokenStandIn()
        // the sale paid by certificate, registered on the token in this shift and kept in the journal
        val header = Header("Anna", token.nextChequeNumber, Clock.System.now().toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault()), Currency.BYN)
        val uid = token.signDocument(header, listOf(item), FiscalPayment(PaymentTotal(price, BigDecimal.ZERO, BigDecimal.ZERO, price), PaymentSubTotal(price, BigDecimal.ZERO)))
        val notices = mutableListOf<String>()
        val calls = mutableListOf<String>()
        val model = open(storedSale(uid, false, header), notices, calls)

        model.rollBack() // the certificate is to be returned first: the cashier picks it
        waitFor { "showItems" in calls || notices.isNotEmpty() }
        model.rollBackPaymentAt(0)
        waitFor { "showCardInfo" in calls || notices.isNotEmpty() }

        assertEquals(emptyList<String>(), notices)
        assertEquals(1L, token.xReport.counters.single().rollback.count)
        assertEquals(true, runBlocking { GlobalContext.get().get<DatabaseDao>().getDocumentByNumber(uid) }!!.isRollBack)
    }
}
