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
import org.robolectric.shadows.ShadowLooper
import payment.Payment
import payment.PaymentType2
import resources.getString
import token.Header

/** The stored document's details screen: rolling back a stored cash sale with no token, and a sale already rolled back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CashBoxDocDetailsModelTest {
    @After
    fun stop() {
        stopKoin()
    }

    private fun storedSale(uid: String, rolledBack: Boolean): SaleDocument {
        val price = BigDecimal.parseString("2.50")
        val item = SaleItem(CalculatorItem(price, price, price, BigDecimal.ONE, null, null), ProductId(7, ProductCodeType.Plain), "Bread", null)
        val sale = SaleDocument(uid, Header("Anna", 42L, LocalDateTime(2026, 12, 17, 8, 30), Currency.BYN), listOf(item),
            listOf(Payment.Cash(price)), price, null, BigDecimal.ZERO, BigDecimal.ZERO, PaymentType2.Cash, emptyList(),
            SalePrintInfo(), rolledBack, DiscountType.Regular, null)
        runBlocking { GlobalContext.get().get<DatabaseDao>().saveDocument(DocumentMapper().toEntity(sale, 1L, "1")) }
        return sale
    }

    /** Asks the screen's model to roll the sale back and returns what it told the cashier and which screen calls it made. */
    private fun rollBack(sale: SaleDocument): Pair<List<String>, List<String>> {
        val notices = mutableListOf<String>()
        val calls = mutableListOf<String>()
        val model = CashBoxDocDetailsModel(sale)
        model.output = Proxy.newProxyInstance(CashBoxView::class.java.classLoader, arrayOf(CashBoxView::class.java)) { _, method, args ->
            if (method.name == "showNotice") notices += args[0] as String else calls += method.name
            null
        } as CashBoxView
        model.start()
        model.rollBack()
        val end = System.currentTimeMillis() + 10_000
        while (notices.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return notices to calls
    }

    @Test
    fun rollBackOfStoredSaleWithoutTokenIsRefusedAndTheSaleStays() {
        val (notices, calls) = rollBack(storedSale("sale-1", false))

        assertEquals(listOf(TokenException.NotConnected().message), notices)
        assertFalse("showCardInfo" in calls) // no rollback document shown
        assertEquals(false, runBlocking { GlobalContext.get().get<DatabaseDao>().getDocumentByNumber("sale-1") }!!.isRollBack)
    }

    @Test
    fun saleAlreadyRolledBackIsNotRolledBackAgain() {
        val (notices, calls) = rollBack(storedSale("sale-2", true))

        assertEquals(listOf(StringResourcesHolder.getDocumentNotFound().getString()), notices)
        assertFalse("showCardInfo" in calls)
    }
}
