package app.keypad

import android.view.KeyEvent
import app.authorization.AuthPrefs
import app.cashier.CashierScreen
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sale.flow.SaleFlowComponent
import support.waitFor

/**
 * The keyboard-wedge barcode scanner: the keys a scanner types into MainActivity, up to its Enter, go
 * through CodeScannerService to the sale screen's catalogue, which picks the stored product with that
 * code; the same code scanned again adds one to its count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ScannedBarcodeTest {
    private val lifecycle = LifecycleRegistry()

    @After
    fun stop() {
        lifecycle.destroy()
        stopKoin()
    }

    private fun money(text: String) = BigDecimal.parseString(text)

    @Test
    fun scannedCodePicksTheProductAndAgainAddsOne() {
        val koin = GlobalContext.get()
        val dao = koin.get<DatabaseDao>()
        val cashier = runBlocking {
            dao.getUsers()
            dao.createUser("Cashier", null, "4321", listOf(Permission.Catalog))
            dao.updateCatalog(listOf(CatalogEntity(7, "ext-7", "Bread", money("2.50"), money("100"), 4607, 0, emptyList(),
                false, false, null, money("20"), money("2.50"), money("0"))))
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
}
