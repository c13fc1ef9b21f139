package app.ui.sheets

import app.calculator.CalculatorItem
import app.cheque4.ProductId
import app.cheque4.SaleItem
import app.cheque6.ChequeRepository2
import app.codes.ProductCodeType
import app.method.registry.MethodRegistry
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.OtherPaymentType
import payment.QRPaymentType
import support.StandInRegister
import support.signInFromPin

/**
 * Bottom sheets on MainActivity as a cashier meets them, from the token's PIN screen: in the cheque editor a line's
 * sheet opens no pad by itself, its count opens the pad and the count typed there is the line's; on the payment
 * screen the other methods (Brarimex and the certificate, as the payment settings leave them) open as a list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SheetsOnScreenTest {
    @After
    fun stop() {
        stopKoin()
        StandInRegister.unplug()
    }

    @Test
    fun theCountPadAndTheOtherMethodsListOpen() {
        StandInRegister.plugIn()
        val koin = GlobalContext.get()
        koin.get<MethodRegistry>().setMethods(listOf(OtherPaymentType.Certificate, QRPaymentType.Brarimex))
        val tea = BigDecimal.parseString("2.50")
        runBlocking { // a cheque of one Tea on the sale screen
            val repository = koin.get<ChequeRepository2>()
            val current = repository.getCurrentCheque()
            val item = SaleItem(CalculatorItem(tea, tea, tea, BigDecimal.ONE, null, null), ProductId(1, ProductCodeType.Plain), "Tea", null)
            repository.saveCheque(current.copy(current.currency, listOf(item), null, null, emptyList(), null, false))
        }
        val screen = signInFromPin()
        val text = { id: Int -> screen.activity.getString(id) }
        screen.waitUntil { text(R.string.chequesTitle) in it && "2.50" in it }

        screen.click(text(R.string.chequesTitle)) // the cheque editor
        screen.waitUntil { "Tea" in it && text(R.string.paymentTitle) in it }
        screen.click("Tea") // the line's sheet
        screen.waitUntil { text(R.string.countLabel) in it }
        assertFalse(screen.texts().toString(), text(R.string.numPadTitleId) in screen.texts())
        screen.click(text(R.string.countLabel))
        screen.waitUntil { text(R.string.numPadTitleId) in it }
        screen.click("3") // typed after the line's count, 1
        screen.click(text(R.string.numPadAddButtonTitle))
        screen.waitUntil { "32.50 BYN" in it }
        val line = screen.texts().dropWhile { it != text(R.string.productEditTitle) }
        assertEquals(line.toString(), "13", line[line.indexOf(text(R.string.countLabel)) + 1])

        screen.click(text(R.string.paymentTitle)) // the cheque goes on to its payment screen
        screen.waitUntil { text(R.string.otherMethodsLabel) in it }
        screen.click(text(R.string.otherMethodsLabel))
        screen.waitUntil { text(R.string.brarimexName) in it }
        assertTrue(screen.texts().toString(), text(R.string.brarimexName) in screen.texts() && text(R.string.certificate) in screen.texts())
    }
}
