package app.galtevan

import app.filter.ZenroVioFlowComponent2
import app.galtevan.IGalteVanComponent.Child
import app.mainflow.ParentFlow
import app.numpad.NumPadContract.NumPadButton
import app.payment.cashbox.CashBoxPresenter
import app.shift3.ShiftApi
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import java.lang.reflect.Proxy
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.depositCash
import support.logInTokenStandIn
import support.setRegisterClock
import support.unplugTokenStandIn
import support.waitFor
import ui.alert.AlertDialogController

/**
 * The shift screen in its flow (GalteVanComponent) through the fiscal-token stand-in: its withdraw button's
 * screen takes the whole box out, and once the withdrawal's result screen is done the same shift screen shows
 * the box the token now holds; its close then closes the shift, the Z report queued on the token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ShiftScreenTest {
    private val zone = TimeZone.getDefault()
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
        TimeZone.setDefault(zone)
        unplugTokenStandIn()
    }

    @Test
    fun aWithdrawalShowsTheEmptiedBoxAndTheShiftThenCloses() {
        setRegisterClock()
        val token = logInTokenStandIn() // the token's PIN, a cashier signed in, the shift opened
        token.depositCash("5.00")
        val parent = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, m, _ ->
            if (m.name == "observeCanPop") MutableStateFlow(false) else null
        } as ParentFlow
        val flow = GalteVanComponent(DefaultComponentContext(lifecycle), parent)
        lifecycle.resume()
        val active = { flow.stack.value.active.instance }
        val shift = (active() as Child.Shift).component
        val box = { shift.items3.value.firstOrNull()?.value } // the box's BYN, its first row
        waitFor { box() == "5.00 BYN" }
        assertEquals("5.00 BYN", box())

        shift.onWithdraw()
        waitFor { active() is Child.Withdraw }
        val withdraw = (active() as Child.Withdraw).component as CashBoxPresenter
        withdraw.total.onButtonClick(NumPadButton.Done) // the whole box, as the pad offers it
        waitFor { withdraw.header.model.value.io.isNotEmpty() }
        withdraw.header.close() // the withdrawal confirmed
        waitFor { active() is Child.Documents }
        val result = (active() as Child.Documents).component
        (result.stack.value.active.instance as ZenroVioFlowComponent2.Action.Withdraw2).component.onDone()
        waitFor { active() is Child.Shift && box() == "0.00 BYN" }
        assertSame(shift, (active() as Child.Shift).component) // the shift screen kept under the others
        assertEquals("0.00 BYN", box())

        val dialogs = GlobalContext.get().get<AlertDialogController>()
        val close = RuntimeEnvironment.getApplication().getString(R.string.closeShiftButton)
        shift.onCloseShift()
        waitFor { dialogs.modelState.value.actions.any { it.title == close } }
        dialogs.modelState.value.actions.single { it.title == close }.action.invoke()
        waitFor { active() is Child.Documents }

        assertEquals(ShiftApi.ShiftState.Closed, GlobalContext.get().get<ShiftApi>().state())
        val zReport = (active() as Child.Documents).component.stack.value.active.instance
        assertTrue(zReport is ZenroVioFlowComponent2.Action.CloseShift) // the Z report's result screen
        assertEquals(3, token.keyCount) // the deposit, the withdrawal and the Z report wait on the token for the fiscal server
    }
}
