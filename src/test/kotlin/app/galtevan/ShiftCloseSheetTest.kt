package app.galtevan

import app.shift3.ShiftApi
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.StandInRegister

/**
 * The shift closed with cash in the box, on MainActivity from the token's PIN screen (ShiftScreenTest's opening): the
 * close opens the withdrawal sheet (CashInBoxPresenter), whose withdraw takes the box out and closes the shift with
 * its Z report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ShiftCloseSheetTest {
    @After
    fun stop() {
        stopKoin()
        StandInRegister.unplug()
    }

    @Test
    fun theCloseWithCashInTheBoxWithdrawsItThroughItsSheet() {
        val screen = openShiftAndSellTea()
        val text = { id: Int -> screen.activity.getString(id) }
        screen.click(text(R.string.close))
        screen.waitUntil { text(R.string.closeShiftButton) in it }
        screen.click(text(R.string.closeShiftButton))
        screen.waitUntil { text(R.string.mandatoryWithdrawLabel) in it }
        assertEquals(screen.texts().toString(), "-5.00 BYN", screen.texts().dropWhile { it != text(R.string.mandatoryWithdrawTitle) }.first { "BYN" in it })
        screen.click(text(R.string.mandatoryWithdrawLabel))
        screen.waitUntil { text(R.string.zReportKey) in it }

        assertEquals(ShiftApi.ShiftState.Closed, GlobalContext.get().get<ShiftApi>().state())
        val withdrawn = screen.texts().dropWhile { it != text(R.string.reportWithdraw) }.drop(1).take(3)
        assertEquals(screen.texts().toString(), listOf("1", "5.00", "BYN"), withdrawn) // the Z report counts the sheet's withdrawal
    }
}
