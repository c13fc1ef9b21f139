/*
 * Drives SaleFlowComponent directly, with no activity, to reach the cheque editor's save sheet,
 * then checks what the sheet's setters keep and what ChequeRepository2 stores. openSaveSheet
 * builds the flow on the test's lifecycle, adds a one-line cheque, walks the flow's stacks down to
 * the editor and triggers its Save item. Each test then fills the sheet, saves, and polls the
 * repository by the bill's name. The shared lifecycle is resumed only after the flow is built and
 * is destroyed in stop before Koin stops.
 */
package sale.flow

import app.calculator.CalculatorItem
import app.cheque4.ChequeInfo
import app.cheque4.MutableCheque
import app.cheque4.ProductId
import app.cheque4.SaleItem
import app.cheque5.DravaTiaView
import app.cheque6.ChequeRepository2
import app.codes.ProductCodeType
import app.component.base.BaseComponent
import app.document3.DocumentView
import app.domain.Currency
import app.mainflow.ParentFlow
import by.altavia.smartx.android.App
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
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
import payment2.PaymentFlowComponent
import support.waitFor
import app.menu2.MenuAction

/**
 * Saving an open bill from the cheque editor (its top bar's Save opens the save sheet): the sheet's
 * name, table and place go to the saved cheque's own fields (digits only for table and place), and
 * a postponed bill is saved without table and place and cannot be printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SaveChequeTest {
    /**
     * Each test instance has its own registry, so one test's components do not outlive it.
     */
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    private fun openSaveSheet(): DocumentView {
        val price = BigDecimal.parseString("2.50")
        // One Bread line, priced 2.50 with quantity ONE, is enough for the editor to compute a
        // non-null total.
        val bread = SaleItem(CalculatorItem(price, price, price, BigDecimal.ONE, null, null), ProductId(7, ProductCodeType.Plain), "Bread", null)
        val main = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, m, _ ->
            if (m.name == "observeCanPop") MutableStateFlow(false) else null
        } as ParentFlow
        val flow = SaleFlowComponent(DefaultComponentContext(lifecycle), main)
        lifecycle.resume()
        flow.addCheque(MutableCheque(Currency.BYN, null, mutableListOf(bread), null, emptyList(), null, false))
        // The casts expect the flow to open on the payment child and the payment flow to open on
        // the cheque editor. Any other active child throws ClassCastException.
        val payment = (flow.stack.value.active.instance as SaleFlowComponent.Child.PaymentChild).paymentFlow
        val editor = (payment.stack.value.active.instance as PaymentFlowComponent.FlowResult.ChequeResult).screen() as DravaTiaView
        // The test waits for a total before saving, so the sheet opens on a priced cheque.
        waitFor { editor.valraVo().value.total != null }
        (editor as BaseComponent).items.first { it.iconType == MenuAction.Save }.dispose()
        val sheet = editor.chequeNavigator
        waitFor { sheet.observeFields().value.name.isNotEmpty() } // the bill's default name
        return sheet
    }

    /**
     * Saving is asynchronous, so this returns null until the bill is stored, which is why callers
     * poll it with waitFor. Cheques with null info are skipped, and the first match by name wins.
     */
    private fun saved(name: String): ChequeInfo? =
        runBlocking { GlobalContext.get().get<ChequeRepository2>().getCheques(true) }.mapNotNull { it.info }.firstOrNull { it.name == name }

    @Test
    fun nameTableAndPlaceGoToTheSavedBill() {
        val sheet = openSaveSheet()
        sheet.setName("Window")
        sheet.setTable("12")
        sheet.setPlace("3")
        sheet.setTable("1a") // not digits: the table stays 12
        assertEquals(DocumentView.FieldsModel("Window", "12", "3"), sheet.observeFields().value)
        // With a name, table and place set and the type left unchanged, both save and print are
        // enabled.
        assertTrue(sheet.observeButtons().value.isAbleToSave && sheet.observeButtons().value.isAbleToPrint)

        sheet.save()
        waitFor { saved("Window") != null }
        val info = saved("Window")!!
        // The type is Order although setDocumentType was never called, and the digit strings
        // arrive as Long values 12 and 3.
        assertEquals(listOf(ChequeInfo.Type.Order, 12L, 3L), listOf(info.chequeType, info.table, info.place))
    }

    @Test
    fun aPostponedBillHasNoTableOrPlaceAndNoPrint() {
        val sheet = openSaveSheet()
        sheet.setName("Later")
        sheet.setTable("5")
        sheet.setPlace("6")
        // The type is set after table and place are already filled, so the null table and place in
        // the saved info come from the Postponed type alone.
        sheet.setDocumentType(ChequeInfo.Type.Postponed)
        assertEquals(ChequeInfo.Type.Postponed, sheet.observeDocumentType().value)
        assertFalse(sheet.observeButtons().value.isAbleToPrint)

        sheet.save()
        waitFor { saved("Later") != null }
        val info = saved("Later")!!
        assertEquals(listOf(ChequeInfo.Type.Postponed, null, null), listOf(info.chequeType, info.table, info.place))
    }
}
