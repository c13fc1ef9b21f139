package sale.flow

import app.token4.TokenSession
import by.altavia.smartx.android.R
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.HostApp
import support.MainScreen
import support.StandInRegister
import support.cashierWithOpenShift
import support.waitFor

/**
 * A bill saved from the cheque screen's top bar on MainActivity, from the token's PIN screen on the start's stand-ins:
 * the save sheet names and saves it, the sale screen starts an empty cheque, and the drawer's cheques list reopens
 * the bill in the cheque editor, where it is paid in cash; the result screen's Done shows the list without it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class SaveBillOnScreenTest {
    @After
    fun stop() {
        stopKoin()
        StandInRegister.unplug()
    }

    /**
     * Tea (2.50) on the cheque, the top bar's Save on the cheque screen opens the save sheet, the bill "Window" saved:
     * the sale screen is empty, the drawer's cheques count 1, the list reopens the bill and it is paid in cash, once; Done
     * comes back to the list, which no longer offers it, and the drawer counts 0.
     */
    @Test
    fun aBillSavedFromTheTopBarIsReopenedFromTheChequesListAndPaid() {
        val screen: MainScreen = cashierWithOpenShift()
        val text = { id: Int -> screen.activity.getString(id) }

        // Tea on the cheque, the total: the cheque screen
        val onTheCheque = { texts: List<String> -> texts[texts.indexOf(text(R.string.chequesTitle)) + 1] }
        screen.click(text(R.string.sale))
        screen.waitUntil { "Tea" in it && onTheCheque(it) == "0.00" }
        screen.click("Tea")
        screen.waitUntil { text(R.string.catalogNumPadTitle) in it }
        screen.click(text(R.string.numPadAddButtonTitle))
        screen.waitUntil { onTheCheque(it) != "0.00" }
        screen.click(text(R.string.chequesTitle))
        screen.waitUntil { text(R.string.paymentTitle) in it }

        // the top bar's Save opens the save sheet (a closed sheet keeps its texts, laid out nowhere): the bill named and saved
        val sheetOpen = { screen.shows(text(R.string.saveLabel)) }
        assertFalse(sheetOpen())
        screen.clickIcon("Save")
        screen.waitUntil { sheetOpen() }
        screen.type("Window")
        screen.waitUntil { "Window" in it }
        screen.click(text(R.string.saveLabel))
        screen.waitUntil { !sheetOpen() && text(R.string.paymentTitle) !in it && "Tea" in it && text(R.string.chequesTitle) in it }
        assertEquals("0.00", onTheCheque(screen.texts()))

        // the drawer counts the bill; its list reopens it in the cheque editor, where it is paid in cash
        val texts = screen.texts()
        assertEquals("1", texts[texts.indexOf(text(R.string.cheques)) + 1])
        screen.click(text(R.string.cheques))
        screen.waitUntil { "Window" in it }
        screen.click("Window")
        screen.waitUntil { text(R.string.paymentTitle) in it && "2.50" in it.joinToString() }
        screen.payInCash()
        val token = GlobalContext.get().get<TokenSession>()
        waitFor { token.xReport.counters.isNotEmpty() }
        val sales = token.xReport.counters.single()
        assertEquals(1L to BigDecimal.parseString("2.50"), sales.saleCount to sales.saleSum)

        // the result screen's Done: the list afresh, the paid bill no longer offered, the drawer's count 0
        screen.click(text(R.string.receiptLabel))
        screen.waitUntil { text(R.string.printText) !in it && (text(R.string.chequesEmptyTitle) in it || "Window" in it) }
        val after = screen.texts()
        assertFalse(after.toString(), "Window" in after)
        assertEquals("0", after[after.indexOf(text(R.string.cheques)) + 1])
    }
}
