package sale.flow

import app.authorization.AuthPrefs
import app.cashier.CashierScreen
import app.cheque5.DravaTiaView
import app.cheque6.ChequeRepository2
import app.component.base.BaseComponent
import app.menu2.MenuAction
import app.db.CatalogEntity
import app.domain.Permission
import app.mainflow.ParentFlow
import app.numpad.NumPadContract.NumPadButton
import by.altavia.smartx.android.App
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import database.DatabaseDao
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import payment2.PaymentFlowComponent
import support.waitFor

/**
 * The sale flow after a cheque leaves it: once saved as a bill (the save sheet's Save), the sale screen starts an
 * empty cheque.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NextSaleTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    private fun money(text: String) = BigDecimal.parseString(text)

    private fun product(id: Long, name: String, price: String) =
        CatalogEntity(id, "ext-$id", name, money(price), money("100"), 4600 + id, 0, emptyList(), false, false, null, money("20"), money(price), money("0"))

    /**
     * The sale flow of a cashier with the catalogue right, Tea (2.50) and Bread (1.20) stored: its sale screen comes up
     * in catalogue mode.
     */
    private fun openSaleFlow(): SaleFlowComponent {
        val koin = GlobalContext.get()
        val dao = koin.get<DatabaseDao>()
        val cashier = runBlocking {
            dao.getUsers()
            dao.createUser("Cashier", null, "4321", listOf(Permission.Catalog))
            dao.updateCatalog(listOf(product(7, "Tea", "2.50"), product(8, "Bread", "1.20")))
            dao.getUsers().single { it.name == "Cashier" }
        }
        koin.get<AuthPrefs>().login(cashier)
        val main = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, m, _ ->
            if (m.name == "observeCanPop") MutableStateFlow(false) else null
        } as ParentFlow
        val flow = SaleFlowComponent(DefaultComponentContext(lifecycle), main)
        lifecycle.resume()
        return flow
    }

    private val SaleFlowComponent.sale get() = (stack.value.active.instance as SaleFlowComponent.Child.SaleChild).sale

    /** [name] picked on the sale screen's catalogue, one of it; the total takes the cheque to its editor, returned. */
    private fun pickAndTotal(flow: SaleFlowComponent, name: String): Pair<CashierScreen.ResultModel, DravaTiaView> {
        waitFor { flow.stack.value.active.instance is SaleFlowComponent.Child.SaleChild }
        val sale = flow.sale
        waitFor { sale.observeModes().value.active.instance is CashierScreen.CashierMode.CatalogMode }
        val catalogue = (sale.observeModes().value.active.instance as CashierScreen.CashierMode.CatalogMode).component
        waitFor { catalogue.observeItems().value.size == 2 }
        catalogue.onItemSelected(catalogue.observeItems().value.single { it.name == name })
        waitFor { sale.cardState.item.value.name == name }
        sale.cardState.onButtonClick(NumPadButton.Done)
        waitFor { sale.observeResult().value.total != "0.00" }
        val onTheCheque = sale.observeResult().value

        sale.onTotal()
        waitFor { flow.stack.value.active.instance is SaleFlowComponent.Child.PaymentChild }
        val payment = (flow.stack.value.active.instance as SaleFlowComponent.Child.PaymentChild).paymentFlow
        val editor = (payment.stack.value.active.instance as PaymentFlowComponent.FlowResult.ChequeResult).screen() as DravaTiaView
        waitFor { editor.valraVo().value.total != null }
        return onTheCheque to editor
    }

    /** A bill saved from its cheque editor (the top bar's Save, then the save sheet's Save) leaves the sale: the sale screen is empty. */
    @Test
    fun theSaleScreenIsEmptyAfterTheBillIsSaved() {
        val flow = openSaleFlow()
        val before = flow.sale
        val (_, editor) = pickAndTotal(flow, "Tea")
        (editor as BaseComponent).items.first { it.iconType == MenuAction.Save }.dispose()
        val sheet = editor.chequeNavigator
        waitFor { sheet.observeFields().value.name.isNotEmpty() }
        sheet.setName("Window")
        sheet.save()
        waitFor { flow.stack.value.active.instance is SaleFlowComponent.Child.SaleChild }
        val current = { runBlocking { GlobalContext.get().get<ChequeRepository2>().getCurrentCheque() }.items }
        waitFor { current().isEmpty() }
        ShadowLooper.idleMainLooper()

        assertNotSame(before, flow.sale)
        assertEquals(CashierScreen.ResultModel("0.00", "0"), flow.sale.observeResult().value)
        assertEquals(emptyList<Any>(), current())
        val saved = runBlocking { GlobalContext.get().get<ChequeRepository2>().getCheques(true) }
        assertEquals(listOf("Window" to listOf("Tea")), saved.map { it.info?.name to it.items.map { item -> item.name } })
    }
}
