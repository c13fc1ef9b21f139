package app.ui.sheets

import apihost.Brarimex
import app.calculator.CalculatorItem
import app.cheque4.ProductId
import app.cheque4.SaleItem
import app.cheque6.ChequeRepository2
import app.codes.ProductCodeType
import app.shift3.ShiftApi
import app.token4.TokenSession
import support.cardSalesCounted
import app.method.registry.MethodRegistry
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.preferences.PreferenceStore
import cashless2.EventTracker
import payment.CashlessType
import support.descriptions
import support.screenNodes
import support.texts
import support.waitFor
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
import support.MainScreen
import support.StandInRegister
import support.signInFromPin

/**
 * Bottom sheets on MainActivity as a cashier meets them, from the token's PIN screen: in the drawer's payment settings
 * Brarimex's settings sheet saves the registration number, QR data and the token the API-host stand-in issues, and a
 * second card method is ticked beside the external terminal; back on the drawer's sale screen, in the cheque editor a
 * line's sheet opens no pad by itself, its count opens the pad and the count typed there is the line's, and the two
 * closed by their scrims the cheque totals 32.50, which its payment screen asks; that screen's card button lists the
 * two card methods; back on the sale screen (its cheque the edited one, Tea x13, 32.50), the payment's other methods
 * (Brarimex and the certificate) open as a list, and Brarimex chosen there pays the 32.50 sale by QR, which the token
 * stand-in's X report counts once.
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
    fun theSheetsOpenAndBrarimexPaysByQrFromTheList() {
        StandInRegister.plugIn()
        val koin = GlobalContext.get()
        koin.get<MethodRegistry>().setMethods(listOf(OtherPaymentType.Certificate, QRPaymentType.Brarimex))
        val screen = signInFromPin()
        val text = { id: Int -> screen.activity.getString(id) }
        screen.waitUntil { text(R.string.chequesTitle) in it && text(R.string.moneyBack) in it }
        runBlocking { koin.get<ShiftApi>().openShift() } // a shift open
        screen.scrollTo(text(R.string.paymentMethods), inList = text(R.string.moneyBack))
        screen.click(text(R.string.paymentMethods)) // the drawer's payment settings
        screen.waitUntil { text(R.string.cashlessWelmeLor) in it }
        screen.clickIcon("Additional settings", near = text(R.string.brarimexName)) // Brarimex's settings sheet
        screen.waitUntil { text(R.string.regNumberTitle) in it }
        screen.type(text(R.string.regNumberTitle), "REG-1")
        screen.type(text(R.string.qrDataTitle), "https://pay.example/shop-1")
        screen.waitUntil { "REG-1" in it }
        screen.click(text(R.string.save))
        val saved = { koin.get<PreferenceStore>().get(PreferenceStore.PreferenceKey.BrarimexSettingsKey.INSTANCE) }
        waitFor { saved() != null }
        assertEquals(listOf("REG-1", "https://pay.example/shop-1", true), saved()?.let { listOf(it.regNum, it.qrData, it.token.isNotEmpty()) })
        screen.click(text(R.string.cashlessWelmeLor)) // a second card method, beside the external terminal
        val cards = listOf(CashlessType.External, CashlessType.WelmeLor)
        waitFor { koin.get<EventTracker>().methods == cards }
        assertEquals(cards, koin.get<EventTracker>().methods)

        screen.activity.screenNodes().first { SemanticsActions.ScrollBy in it.config && text(R.string.moneyBack) in it.texts() }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, -2000f)
        screen.waitUntil { text(R.string.sale) in it }
        val tea = BigDecimal.parseString("2.50")
        runBlocking { // a cheque of one Tea for the sale screen the drawer opens
            val repository = koin.get<ChequeRepository2>()
            val current = repository.getCurrentCheque()
            val item = SaleItem(CalculatorItem(tea, tea, tea, BigDecimal.ONE, null, null), ProductId(1, ProductCodeType.Plain), "Tea", null)
            repository.saveCheque(current.copy(current.currency, listOf(item), null, null, emptyList(), null, false))
        }
        screen.click(text(R.string.sale)) // the drawer's sale screen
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

        screen.clickIcon("Close sheet") // the pad closed as a cashier closes it, by its scrim
        screen.waitUntil { !screen.shows(text(R.string.numPadTitleId)) }
        screen.clickIcon("Close sheet") // then the line's sheet: its count goes to the cheque
        val total = { texts: List<String> -> texts[texts.indexOf(text(R.string.totalLabel)) + 1] }
        screen.waitUntil { !screen.shows(text(R.string.countLabel)) && total(it) == "32.50 BYN" }
        assertEquals("32.50 BYN", total(screen.texts()))
        screen.click(text(R.string.paymentTitle)) // the cheque goes on to its payment screen
        screen.waitUntil { text(R.string.cashlessLabel) in it }
        screen.click(text(R.string.cashlessLabel)) // the card button: the two card methods as a list
        screen.waitUntil { text(R.string.cashlessWelmeLor) in it }
        assertTrue(screen.texts().toString(), text(R.string.cashlessExternal) in screen.texts() && "32.50 BYN" in screen.texts())
        screen.activity.onBackPressedDispatcher.onBackPressed() // back on the sale screen, its cheque the edited one

        screen.waitUntil { text(R.string.chequesTitle) in it && text(R.string.cashlessLabel) !in it && "32.50" in it }
        assertTrue(screen.texts().toString(), "32.50" in screen.texts())
        screen.click(text(R.string.chequesTitle))
        screen.waitUntil { text(R.string.paymentTitle) in it }
        assertTrue(screen.texts().toString(), "2.50 x 13quantityUnit = 32.50" in screen.texts()) // Tea's count, 13
        screen.click(text(R.string.paymentTitle))
        screen.waitUntil { text(R.string.otherMethodsLabel) in it }
        screen.click(text(R.string.otherMethodsLabel))
        screen.waitUntil { text(R.string.brarimexName) in it }
        assertTrue(screen.texts().toString(), text(R.string.brarimexName) in screen.texts() && text(R.string.certificate) in screen.texts())
        screen.click(text(R.string.brarimexName)) // its amount pad
        screen.waitUntil { text(R.string.equationEditorTitle) in it }
        screen.click(text(R.string.buttonTerminalKey)) // the amount due confirmed
        val code = Regex("\\d{6}")
        screen.waitUntil { it.any(code::matches) } // the QR screen's confirmation code from the API-host stand-in
        screen.click(screen.texts().first(code::matches)) // the client confirmed the code shown
        val token = koin.get<TokenSession>()
        waitFor { token.xReport.counters.any { it.saleCount > 0 } }
        screen.waitUntil { text(R.string.printText) in it } // the result screen
        assertTrue(screen.texts().toString(), text(R.string.printText) in screen.texts())
        assertEquals(listOf(BigDecimal.parseString("32.50")), Brarimex.payments.map { BigDecimal.parseString(it.sum.toPlainString()) })
        assertEquals(listOf(1L to BigDecimal.parseString("32.50")), token.cardSalesCounted()) // counted once
    }

    /** Taps the last button whose icon [description] describes, in the part of the screen that shows [near]. */
    private fun MainScreen.clickIcon(description: String, near: String) {
        fun nearby(node: SemanticsNode?): Boolean = node != null && (near in node.texts() || nearby(node.parent))
        activity.screenNodes().last { SemanticsActions.OnClick in it.config && description in it.descriptions() && nearby(it) }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the field that [label] names. */
    private fun MainScreen.type(label: String, text: String) {
        activity.screenNodes().first { SemanticsActions.SetText in it.config && label in it.texts() }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}
