package printable

import app.calculator.CalculatorItem
import app.cheque4.DiscountType
import app.cheque4.ProductId
import app.cheque4.SaleDocument
import app.cheque4.SaleItem
import app.cheque4.SalePrintInfo
import app.codes.ProductCodeType
import app.domain.Currency
import app.printer4.PrinterDriver
import by.altavia.smartx.android.App
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import driver.PrinterDriverImpl
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.Payment
import payment.PaymentType2
import token.Header

/** A sale document becomes receipt text through the bound converter chain and the default printer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PrintableConverterServiceTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun saleIsPrintedAsReceiptRows(): Unit = runBlocking {
        val price = BigDecimal.parseString("2.5")
        val item = SaleItem(CalculatorItem(price, BigDecimal.parseString("5"), BigDecimal.parseString("5"), BigDecimal.fromInt(2), null, null),
            ProductId(7L, ProductCodeType.Plain), "Tea", null)
        val sale = SaleDocument(
            "sale-1", Header("cashier", 42L, LocalDateTime(2026, 12, 17, 8, 30), Currency.BYN),
            listOf(item), listOf(Payment.Cash(BigDecimal.parseString("10"))), BigDecimal.parseString("5"), null, BigDecimal.ZERO,
            BigDecimal.parseString("5"), PaymentType2.Cash, emptyList(), SalePrintInfo(), false, DiscountType.Regular, null,
        )
        val koin = GlobalContext.get()
        val printer = koin.get<PrinterDriver>() as PrinterDriverImpl

        printer.printItems(koin.get<ChequeRepository>().createItems(sale))

        val rows = printer.printed.map { it.trim() }
        assertEquals(listOf("7 Tea", "2.50x2.000 =5.00", "", "Итого                       5.00"), rows.take(4))
        assertEquals("ИТОГО К ОПЛАТЕ(BYN):        5.00", rows[5])
        assertEquals("Наличными:                 10.00", rows[7])
        assertEquals("Сдача                       5.00", rows[8])
        assertEquals("Итог: 5.00 BYN", rows[10])
    }
}
