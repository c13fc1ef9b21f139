/*
 * Checks the money back screen in two ways. The first test drives MoneyBackPresenter directly and
 * records each call it makes on its output. The second builds the screen through the payment
 * factory with a recording money back flow and checks what its total passes on. A money back holds
 * one item, refuses a currency switch while filled, and passes on nothing while empty.
 */
package moneyback2

import android.content.Context
import app.cashier.CashierScreen
import app.cheque2.ChequePresenter
import app.cheque4.Cheque2
import app.moneyback.MoneyBackFlow
import app.session.SessionProvider
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.flow.MutableStateFlow
import payment.factory.PaymentFactoryKt
import androidx.test.core.app.ApplicationProvider
import app.calculator.CalculatorItem
import app.cheque4.ProductId
import app.cheque4.SaleItem
import app.codes.ProductCodeType
import app.domain.Currency
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The money back screen's rules: one returned item per money back, no currency switch under it, no empty money
 * back; its total hands the cheque on to the money back flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MoneyBackPresenterTest {
    @After
    fun stop() {
        // Ends the Koin context after each test, so the next test's application can start it
        // again.
        stopKoin()
    }

    private fun item(name: String, price: String) = BigDecimal.parseString(price).let {
        // One-unit line: the first three amounts all equal the parsed price, so "2.50" gives 2.50
        // three times with count 1.
        SaleItem(CalculatorItem(it, it, it, BigDecimal.ONE, null, null), ProductId(7, ProductCodeType.Plain), name, null)
    }

    @Test
    fun moneyBackHoldsOneItemAndAnEmptyOneIsNotSubmitted() {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val screen = MoneyBackPresenter()
        // Records every output call as its method name and argument list and returns null. The
        // order of calls is what the assertions compare.
        screen.output = Proxy.newProxyInstance(MoneyBackOutput::class.java.classLoader, arrayOf(MoneyBackOutput::class.java)) { _, method, args ->
            calls += method.name to (args?.toList() ?: emptyList())
            null
        } as MoneyBackOutput
        val context: Context = ApplicationProvider.getApplicationContext()

        screen.showDetails(item("Bread", "2.50"))
        screen.showDetails(item("Milk", "1.20")) // a second item is refused
        screen.setCurrency(Currency.USD) // the cheque is not emptied: the screen asks first
        // The whole list must match. The refused second item therefore produced only the notice,
        // and no second showPage.
        assertEquals(listOf(
            "showPage" to listOf(BigDecimal.parseString("2.50"), 1),
            "showNotice" to listOf(context.getString(R.string.cartNotEmptyMessage)),
            "removeItem" to listOf(Currency.USD),
        ), calls)

        // Cleared so the next assertion sees only the calls made by refresh and submit.
        calls.clear()
        screen.refresh() // the cashier clears the cheque, then submits it empty
        screen.submit()
        // The empty page (total 0, count 0) comes first and then the info message, with no other
        // call; an empty cheque is not submitted.
        assertEquals(listOf(
            "showPage" to listOf(BigDecimal.ZERO, 0),
            "showInfo" to listOf(context.getString(R.string.emptyChequeMessage)),
        ), calls)
    }

    @Test
    fun theScreensTotalHandsTheMoneyBackOnAndRefusesAnEmptyOne() {
        val lifecycle = LifecycleRegistry()
        val shown = mutableListOf<Any?>()
        val flow = Proxy.newProxyInstance(MoneyBackFlow::class.java.classLoader, arrayOf(MoneyBackFlow::class.java)) { _, method, args ->
            if (method.name == "observeCanPop") MutableStateFlow(false) else null.also { if (method.name == "showCheque") shown += args!![0] }
        } as MoneyBackFlow
        val screen = PaymentFactoryKt.createPresenter(SessionProvider.instance, DefaultComponentContext(lifecycle), flow) as CashierScreen
        // The screen is resumed before its total is used.
        lifecycle.resume()

        screen.onTotal() // nothing to return yet: the cheque stays
        assertEquals(emptyList<Any?>(), shown)
        (screen as ChequePresenter).showCurrency(item("Bread", "2.50"))
        screen.onTotal()
        // Each recorded argument is a Cheque2, so this reduces the hand-off to its item names: one
        // cheque holding Bread.
        assertEquals(listOf(listOf("Bread")), shown.map { (it as Cheque2).items.map { item -> item.name } })
        lifecycle.destroy()
    }
}
