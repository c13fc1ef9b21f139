/*
 * Builds the receipt screen through SylaLorFactoryKt.createSylaLor over a fixed SaleDocument, with
 * a proxy flow that answers every call with null. It checks that the state's total stays empty
 * until the lifecycle is created. After that the state holds the document's formatted total,
 * cheque number, change and item count.
 */
package app.payment10

import app.cheque4.DiscountType
import app.cheque4.SaleDocument
import app.cheque4.SalePrintInfo
import app.domain.Currency
import app.filter.ZenroVioFlowComponent2
import app.sale2.SylaLorFactoryKt
import app.session.SessionProvider
import by.altavia.smartx.android.App
import checkout.receipt.ReceiptViewModel
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.PaymentType2
import token.Header

/** The sale's fiscal result screen, built as the result flow builds it, shows the sale document's totals once started. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PaymentResultModelTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun startedResultShowsTheSaleTotals() {
        val flow = Proxy.newProxyInstance(ZenroVioFlowComponent2::class.java.classLoader, arrayOf(ZenroVioFlowComponent2::class.java)) { _, _, _ -> null } as ZenroVioFlowComponent2
        // The document carries 12.5 as the total, 42 in the header as the cheque number, 7.5 as
        // change and empty item lists; the assertions below read them back.
        val document = SaleDocument(
            "sale-1", Header("cashier", 42L, LocalDateTime(2026, 12, 17, 8, 30), Currency.BYN),
            emptyList(), emptyList(), BigDecimal.parseString("12.5"), null, BigDecimal.ZERO,
            BigDecimal.parseString("7.5"), PaymentType2.Cash, emptyList(), SalePrintInfo(), false, DiscountType.Regular, null,
        )
        val lifecycle = LifecycleRegistry()
        val screen = SylaLorFactoryKt.createSylaLor(SessionProvider.instance, DefaultComponentContext(lifecycle), flow, document) as ReceiptViewModel
        // Before the lifecycle is created, the state has not been filled.
        assertEquals("", screen.state.value.total)

        // Creating the lifecycle is what fills the state from the document.
        lifecycle.create()

        val shown = screen.state.value
        // 12.5 is shown with two decimals and the document's currency.
        assertEquals("12.50 BYN", shown.total)
        assertEquals("№42", shown.chequeNumber)
        assertEquals("7.50 BYN", shown.change)
        assertEquals(0, shown.itemCount)
    }
}
