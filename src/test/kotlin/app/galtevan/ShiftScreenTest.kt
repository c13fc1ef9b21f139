package app.galtevan

import app.domain.Permission
import app.preferences.PreferenceStore
import app.shift3.ShiftApi
import app.status.StatusService
import androidx.compose.ui.semantics.SemanticsActions
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import database.DatabaseDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.MainScreen
import support.StandInRegister
import support.screenNodes
import support.signInFromPin
import support.texts

/**
 * The shift screen on MainActivity as a cashier meets it, from the token's PIN screen (the opening below): after a
 * cash sale its X report keeps the register's counts; its withdraw takes the whole box out (its result screen shows
 * the box's remaining cash, 0.00 BYN), and back on the shift screen the box and the report are the token's new ones
 * at once (no second status watch added), so the close makes the Z report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ShiftScreenTest {
    @After
    fun stop() {
        stopKoin()
        StandInRegister.unplug()
    }

    @Test
    fun theXReportKeepsTheRegistersCountsAndAWithdrawalShowsTheEmptiedBoxBeforeTheClose() {
        val screen = openShiftAndSellTea()
        val text = { id: Int -> screen.activity.getString(id) }
        val row = { name: Int -> screen.texts().dropWhile { it != text(name) }.drop(1).take(3) } // count, sum, currency
        val box = { texts: List<String> -> texts.dropWhile { it != text(R.string.bynSymbol) }.getOrNull(1) } // the box's BYN
        // the X report after the cash sale: the token's document and sum, the register's counts
        assertEquals(screen.texts().toString(), "1", row(R.string.saleDocsCountLabel).first())
        assertEquals(listOf("1", "5.00", "BYN"), row(R.string.reportCash))
        assertEquals(listOf(listOf("0", "0.00", "BYN")), listOf(R.string.reportCashless, R.string.discounts, R.string.increase).map(row).distinct())
        val status = GlobalContext.get().get<StatusService>().observeStatus() as MutableStateFlow<*>
        val watching = status.subscriptionCount.value

        screen.click(text(R.string.withdraw))
        screen.waitUntil { text(R.string.numPadTitle) in it }
        screen.click(text(R.string.numPadTitle)) // the whole box, as the pad offers it
        screen.waitUntil { text(R.string.withdrawalButtonTitle) in it }
        screen.click(text(R.string.withdrawalButtonTitle))
        screen.waitUntil { text(R.string.cashBoxLabel) in it }
        val result = screen.activity.screenNodes().first { SemanticsActions.ScrollBy in it.config && text(R.string.leftTitle) in it.texts() }
        result.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1000f) // down to the box's remaining cash, under the withdrawn
        screen.waitUntil { screen.shows("0.00 BYN") }
        assertTrue(screen.texts().toString(), screen.shows("0.00 BYN"))
        screen.click(text(R.string.cashBoxLabel)) // the withdrawal's result screen done
        screen.waitUntil { text(R.string.withdraw) in it && box(it) == "0.00 BYN" }
        assertEquals(screen.texts().toString(), "0.00 BYN", box(screen.texts()))
        assertEquals(listOf("1", "5.00", "BYN"), row(R.string.reportWithdraw))
        assertEquals(watching, status.subscriptionCount.value)

        screen.click(text(R.string.close))
        screen.waitUntil { text(R.string.closeShiftButton) in it }
        screen.click(text(R.string.closeShiftButton))
        screen.waitUntil { text(R.string.zReportKey) in it }
        assertTrue(screen.texts().toString(), text(R.string.zReportKey) in screen.texts())
        assertEquals(ShiftApi.ShiftState.Closed, GlobalContext.get().get<ShiftApi>().state())
    }
}

/**
 * With the fiscal-token and API-host stand-ins, a cashier with the catalogue and the shift's rights (Olga, the one the
 * user screen offers) signs in from the token's PIN screen, opens the shift from the drawer, sells Tea x2 (5.00) from
 * the catalogue, the product's card then showing its price, and pays it in cash; the drawer's shift then shows the
 * shift screen with 5.00 BYN in the box.
 */
fun openShiftAndSellTea(): MainScreen {
    StandInRegister.plugIn()
    val koin = GlobalContext.get()
    val dao = koin.get<DatabaseDao>()
    runBlocking {
        dao.getUsers()
        dao.createUser("Olga", null, "4321", listOf(Permission.Catalog, Permission.OpenShift, Permission.CloseShift, Permission.Deposit, Permission.Withdraw))
        koin.get<PreferenceStore>().put(PreferenceStore.Key.LastUserIdKey, dao.getUsers().single { it.name == "Olga" }.userId)
    }
    val screen = signInFromPin("4321") // Olga, the user screen's offer
    val text = { id: Int -> screen.activity.getString(id) }
    screen.waitUntil { "Tea" in it }

    screen.click(text(R.string.shift))
    screen.waitUntil { text(R.string.openLabel) in it }
    screen.click(text(R.string.openLabel))
    screen.waitUntil { text(R.string.withdraw) in it }
    screen.click(text(R.string.sale))
    screen.waitUntil { "Tea" in it }
    screen.click("Tea") // the product's card with its pad
    screen.waitUntil { text(R.string.numPadAddButtonTitle) in it }
    screen.click("2")
    screen.click(text(R.string.numPadAddButtonTitle))
    screen.waitUntil { "2.50 BYN" in it }
    assertTrue(screen.texts().toString(), "2.50 BYN" in screen.texts()) // the added product's price, once
    screen.click(text(R.string.chequesTitle))
    screen.waitUntil { text(R.string.paymentTitle) in it }
    screen.payInCash()

    screen.click(text(R.string.shift))
    screen.waitUntil { text(R.string.withdraw) in it && "5.00 BYN" in it }
    return screen
}
