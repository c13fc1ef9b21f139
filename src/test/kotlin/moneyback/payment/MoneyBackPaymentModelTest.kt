package moneyback.payment

import app.calculator.CalculatorInput
import app.calculator.CalculatorItem
import app.cheque4.Cheque2
import app.cheque4.ProductId
import app.cheque4.SaleItem
import app.codes.ProductCodeType
import app.raltenex.calc.DefaultCalculatorFactory
import app.settings.SettingsManager
import by.altavia.smartx.android.App
import by.altavia.smartx.token.TokenException
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import java.util.TimeZone
import moneyback2.MoneyBackOutput
import moneyback2.MoneyBackPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import app.domain.Currency
import support.depositCash
import support.logInTokenStandIn
import support.setRegisterClock
import support.unplugTokenStandIn
import support.waitFor

/** A money back as its two screens build it: the returned item's cheque, then its cash payment with no fiscal token attached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MoneyBackPaymentModelTest {
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        stopKoin()
        TimeZone.setDefault(zone)
        unplugTokenStandIn()
    }

    @Test
    fun cashMoneyBackWithoutTokenIsRefused() {
        // The register's clock as the money back checks it: set automatically, at Minsk time
        setRegisterClock()
        val price = BigDecimal.parseString("2.50")
        val item = SaleItem(CalculatorItem(price, price, price, BigDecimal.ONE, null, null), ProductId(7, ProductCodeType.Plain), "Bread", null)
        var cheque: Cheque2? = null
        val screen = MoneyBackPresenter() // the money back screen: the item returned, then submitted
        screen.output = Proxy.newProxyInstance(MoneyBackOutput::class.java.classLoader, arrayOf(MoneyBackOutput::class.java)) { _, method, args ->
            if (method.name == "showRefund") cheque = args[0] as Cheque2
            null
        } as MoneyBackOutput
        screen.showDetails(item)
        screen.submit()

        val notices = mutableListOf<String>()
        val calls = mutableListOf<String>()
        val model = MoneyBackPaymentModel(DefaultCalculatorFactory(GlobalContext.get().get<SettingsManager>().isOfflineEnabled), cheque!!)
        model.output = Proxy.newProxyInstance(DocumentRequestCallback::class.java.classLoader, arrayOf(DocumentRequestCallback::class.java)) { _, method, args ->
            when (method.name) {
                "showNotice" -> notices += args[0] as String
                else -> calls += method.name
            }
            null
        } as DocumentRequestCallback
        model.start()

        // the cashier confirms the return with the amount left blank: the whole sum, in cash
        model.onPaymentResult(CalculatorInput.Calculate.instance)
        val end = System.currentTimeMillis() + 10_000
        while (notices.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals(listOf(TokenException.NotConnected().message), notices)
        assertFalse("onPrintRequested" in calls) // no money back document to print
    }

    @Test
    fun cashMoneyBackIsRegisteredByTheTokenStandIn() {
        setRegisterClock()
        val token = logInTokenStandIn()
        token.depositCash("5.00")
        val price = BigDecimal.parseString("2.50")
        val item = SaleItem(CalculatorItem(price, price, price, BigDecimal.ONE, null, null), ProductId(7, ProductCodeType.Plain), "Bread", null)
        var cheque: Cheque2? = null
        val screen = MoneyBackPresenter()
        screen.output = Proxy.newProxyInstance(MoneyBackOutput::class.java.classLoader, arrayOf(MoneyBackOutput::class.java)) { _, method, args ->
            if (method.name == "showRefund") cheque = args[0] as Cheque2
            null
        } as MoneyBackOutput
        screen.showDetails(item)
        screen.submit()
        val notices = mutableListOf<String>()
        val calls = mutableListOf<String>()
        val model = MoneyBackPaymentModel(DefaultCalculatorFactory(GlobalContext.get().get<SettingsManager>().isOfflineEnabled), cheque!!)
        model.output = Proxy.newProxyInstance(DocumentRequestCallback::class.java.classLoader, arrayOf(DocumentRequestCallback::class.java)) { _, method, args ->
            if (method.name == "showNotice") notices += args[0] as String else calls += method.name
            null
        } as DocumentRequestCallback
        model.start()

        model.onPaymentResult(CalculatorInput.Calculate.instance)
        waitFor { "onPrintRequested" in calls || notices.isNotEmpty() }

        assertEquals(emptyList<String>(), notices)
        assertEquals(1L, token.xReport.counters.single().moneyBack.count)
        assertEquals(price, token.findDocument(Currency.BYN).value) // 5.00 in, 2.50 back
    }
}
