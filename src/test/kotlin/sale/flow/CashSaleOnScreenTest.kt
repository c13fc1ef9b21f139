package sale.flow

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apihost.BackOffice
import app.token4.TokenSession
import by.altavia.smartx.android.R
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sdk.device.Device as SdkDevice
import sdk.device.DeviceManager
import sdk.printer.PrinterDevice
import support.Device
import support.HostApp
import support.MainScreen
import support.StandInRegister
import support.cashierWithOpenShift
import support.waitFor

/**
 * Cash sales on MainActivity as a cashier meets them on an Azur device (its built-in printer), from the token's PIN screen on the start's
 * stand-ins: the shift opened from the drawer's shift, a catalogue product picked on the sale screen, the total, the
 * cheque editor's payment, the payment screen's cash pad Done (the sum due) confirmed, and the result screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class CashSaleOnScreenTest {
    @After
    fun stop() {
        stopKoin()
        StandInRegister.unplug()
    }

    private lateinit var screen: MainScreen

    private fun text(id: Int) = screen.activity.getString(id)

    /** Whether the result screen's print/e-mail choice is on screen. */
    private fun choiceOpen() = screen.shows(text(R.string.emailLabel))

    /** [product] picked from the sale screen's catalogue and paid in cash, up to the result screen. */
    private fun sellInCash(product: String) {
        val onTheCheque = { texts: List<String> -> texts[texts.indexOf(text(R.string.chequesTitle)) + 1] }
        screen.click(text(R.string.sale))
        screen.waitUntil { product in it && onTheCheque(it) == "0.00" }
        screen.click(product)
        screen.waitUntil { text(R.string.catalogNumPadTitle) in it }
        screen.click(text(R.string.numPadAddButtonTitle))
        screen.waitUntil { onTheCheque(it) != "0.00" }
        screen.click(text(R.string.chequesTitle)) // the total: the cheque editor
        screen.waitUntil { text(R.string.paymentTitle) in it }
        screen.payInCash()
    }

    /**
     * Tea (2.50) sold in cash, its receipt printed on the Azur printer through the result screen's print/e-mail choice,
     * then Bread (1.20): the token registers two sales, 3.70, each cheque once.
     */
    @Test
    fun twoCashSalesAreEachRegisteredOnceAndAReceiptIsPrinted() {
        screen = cashierWithOpenShift() // the shift opened from the drawer
        val printer = DeviceManager.getInstance(ApplicationProvider.getApplicationContext<Context>()).getDeviceByType(SdkDevice.TYPE_PRINTER).single() as PrinterDevice
        val pages = printer.printed.size
        sellInCash("Tea")

        screen.click(text(R.string.printText))
        screen.waitUntil { text(R.string.printLabel) in it }
        screen.click(text(R.string.printLabel))
        waitFor { printer.printed.size > pages }
        assertEquals(pages + 1, printer.printed.size)
        screen.waitUntil { !choiceOpen() }

        screen.click(text(R.string.printText)) // the same choice again, now to e-mail the receipt
        screen.waitUntil { choiceOpen() }
        screen.clickIcon("E-Mail") // the e-mail choice's icon button
        screen.waitUntil { text(R.string.confirm) in it }
        screen.type("buyer@example.com")
        screen.click(text(R.string.confirm))
        waitFor { BackOffice.mails.isNotEmpty() }
        assertEquals(listOf("buyer@example.com"), BackOffice.mails.single()["receivers"]!!.jsonArray.map { it.jsonPrimitive.content })
        screen.click(text(R.string.receiptLabel)) // the result screen's Done

        sellInCash("Bread")
        assertTrue(screen.texts().toString(), "1.20 BYN" in screen.texts())
        screen.click(text(R.string.receiptLabel))
        val token = GlobalContext.get().get<TokenSession>()
        waitFor { token.xReport.counters.singleOrNull()?.saleCount == 2L }
        val sales = token.xReport.counters.single()
        assertEquals(2L to BigDecimal.parseString("3.70"), sales.saleCount to sales.saleSum)
    }

    companion object {
        @ClassRule
        @JvmField
        val device = Device("azur")
    }
}
