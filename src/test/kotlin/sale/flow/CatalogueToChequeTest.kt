package sale.flow

import app.authorization.AuthPrefs
import app.cashier.CashierScreen
import android.view.KeyEvent
import app.cheque6.ChequeRepository2
import app.db.CatalogEntity
import app.domain.Permission
import app.mainflow.ParentFlow
import app.numpad.NumPadContract.NumPadButton
import by.altavia.smartx.android.App
import by.altavia.smartx.android.MainActivity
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.UsbPermissionDialog
import support.waitFor

/**
 * The sale screen in catalogue mode (a cashier with the catalogue right only): picking a stored
 * product and entering its count puts it on the current cheque at its price, and the screen's total
 * and count follow; the cheque is kept as the current one, and the total takes it on to payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CatalogueToChequeTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    private fun money(text: String) = BigDecimal.parseString(text)

    /**
     * Logs in a cashier with the catalogue right only, with bread (code 4607, 2.50; sold by weight when
     * [weighed]) stored, and opens the sale flow; its sale screen comes up in catalogue mode with the bread listed.
     */
    private fun openSaleFlow(weighed: Boolean = false): SaleFlowComponent {
        val koin = GlobalContext.get()
        val dao = koin.get<DatabaseDao>()
        val cashier = runBlocking {
            dao.getUsers()
            dao.createUser("Cashier", null, "4321", listOf(Permission.Catalog))
            dao.updateCatalog(listOf(CatalogEntity(7, "ext-7", "Bread", money("2.50"), money("100"), 4607, 0, emptyList(),
                false, weighed, null, money("20"), money("2.50"), money("0"))))
            dao.getUsers().single { it.name == "Cashier" }
        }
        koin.get<AuthPrefs>().login(cashier)
        val main = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, m, _ ->
            if (m.name == "observeCanPop") MutableStateFlow(false) else null
        } as ParentFlow
        val flow = SaleFlowComponent(DefaultComponentContext(lifecycle), main)
        lifecycle.resume()
        val sale = (flow.stack.value.active.instance as SaleFlowComponent.Child.SaleChild).sale
        waitFor { sale.observeModes().value.active.instance is CashierScreen.CashierMode.CatalogMode }
        val catalogue = (sale.observeModes().value.active.instance as CashierScreen.CashierMode.CatalogMode).component
        waitFor { catalogue.observeItems().value.isNotEmpty() }
        return flow
    }

    @Test
    fun aPickedProductGoesOnTheChequeAtItsPriceAndOnToPayment() {
        val koin = GlobalContext.get()
        val flow = openSaleFlow()
        val sale = (flow.stack.value.active.instance as SaleFlowComponent.Child.SaleChild).sale
        val catalogue = (sale.observeModes().value.active.instance as CashierScreen.CashierMode.CatalogMode).component
        assertEquals(listOf("Bread"), catalogue.observeItems().value.map { it.name })

        catalogue.onItemSelected(catalogue.observeItems().value.single())
        waitFor { sale.cardState.item.value.name == "Bread" } // the product's card with the pad
        assertEquals("2.50", sale.cardState.item.value.price)
        sale.cardState.onButtonClick(NumPadButton.Three) // the count
        sale.cardState.onButtonClick(NumPadButton.Done)
        waitFor { sale.observeResult().value.total != "0.00" }

        assertEquals(CashierScreen.ResultModel("7.50", "1"), sale.observeResult().value)
        val kept = { runBlocking { koin.get<ChequeRepository2>().getCurrentCheque() }.items }
        waitFor { kept().isNotEmpty() }
        assertEquals(listOf("Bread"), kept().map { it.name })
        assertEquals(listOf(money("2.50") to money("3")), kept().map { it.calculatorItem.price to it.calculatorItem.count })

        sale.onTotal() // the cheque goes on to its payment flow
        waitFor { flow.stack.value.active.instance is SaleFlowComponent.Child.PaymentChild }
        assertTrue(flow.stack.value.active.instance is SaleFlowComponent.Child.PaymentChild)
    }

    /**
     * The keyboard-wedge barcode scanner: the keys a scanner types into MainActivity, up to its Enter, go
     * through CodeScannerService to the sale screen's catalogue, which picks the stored product with that
     * code; the same code scanned again adds one to its count.
     */
    @Test
    fun scannedCodePicksTheProductAndAgainAddsOne() {
        val flow = openSaleFlow()
        val sale = (flow.stack.value.active.instance as SaleFlowComponent.Child.SaleChild).sale

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun scan(code: String) = (code.map { KeyEvent.keyCodeFromString("KEYCODE_$it") } + KeyEvent.KEYCODE_ENTER).forEach { key ->
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(0, 0, it, key, 0, 0, 5, 0)) }
        }
        scan("4607")
        waitFor { sale.cardState.item.value.name == "Bread" } // the product's card with the pad
        assertEquals("2.50", sale.cardState.item.value.price)
        val line = { sale.cardState.calculator.state.value.equation }
        assertEquals("2.50 x 1.000 = 2.50", line())
        scan("4607")
        waitFor { line() != "2.50 x 1.000 = 2.50" }
        assertEquals("2.50 x 2.000 = 5.00", line())

        sale.cardState.onButtonClick(NumPadButton.Done)
        waitFor { sale.observeResult().value.total != "0.00" }
        assertEquals(CashierScreen.ResultModel("5.00", "1"), sale.observeResult().value)
    }

    /**
     * Weighed goods: with the stand-in scale attached (`scales`) and 1.25 kg on its plate (`scales.weight`),
     * C on a weighed product's card loads the product again and asks the scale (USBScales over usb-serial,
     * the permission allowed); the weight read from the scale's answer becomes the product's count.
     */
    @Test
    @Config(shadows = [UsbPermissionDialog::class])
    fun theScaleWeighsAPickedWeighedProduct() {
        System.setProperty("scales", "stand-in")
        System.setProperty("scales.weight", "1.25")
        try {
            val flow = openSaleFlow(weighed = true)
            val sale = (flow.stack.value.active.instance as SaleFlowComponent.Child.SaleChild).sale
            val catalogue = (sale.observeModes().value.active.instance as CashierScreen.CashierMode.CatalogMode).component

            catalogue.onItemSelected(catalogue.observeItems().value.single())
            waitFor { sale.cardState.item.value.name == "Bread" }
            sale.cardState.onButtonClick(NumPadButton.Clear)
            val line = { sale.cardState.calculator.state.value.equation }
            waitFor { line() == "2.50 x 1.250 = 3.13" }
            assertEquals("2.50 x 1.250 = 3.13", line())
        } finally {
            System.clearProperty("scales")
            System.clearProperty("scales.weight")
        }
    }
}
