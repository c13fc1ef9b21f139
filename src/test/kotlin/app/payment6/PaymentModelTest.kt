package app.payment6

import app.calculator.CalculatorItem
import app.cheque4.ProductId
import app.cheque4.SaleItem
import app.cheque6.ChequeRepository2
import app.codes.ProductCodeType
import app.raltenex.calc.DefaultCalculatorFactory
import app.settings.SettingsManager
import by.altavia.smartx.android.App
import by.altavia.smartx.token.TokenException
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import java.lang.reflect.Proxy
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import payment.Payment
import support.logInTokenStandIn
import support.setRegisterClock
import support.unplugTokenStandIn
import support.waitFor

/** The payment screen's model: a cash sale with no fiscal token attached is refused and the cheque stays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PaymentModelTest {
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        stopKoin()
        TimeZone.setDefault(zone)
        unplugTokenStandIn()
    }

    @Test
    fun cashSaleWithoutTokenIsRefusedAndTheChequeStays() {
        // The register's clock as the sale checks it: set automatically, at Minsk time
        setRegisterClock()
        val repository = GlobalContext.get().get<ChequeRepository2>()
        val price = BigDecimal.parseString("2.50")
        val item = SaleItem(CalculatorItem(price, price, price, BigDecimal.ONE, null, null), ProductId(7, ProductCodeType.Plain), "Bread", null)
        val cheque = runBlocking {
            val current = repository.getCurrentCheque()
            repository.saveCheque(current.copy(current.currency, listOf(item), null, null, emptyList(), null, false))
        }
        val notices = mutableListOf<String>()
        val model = PaymentModel(DefaultCalculatorFactory(GlobalContext.get().get<SettingsManager>().isOfflineEnabled), cheque)
        model.output = Proxy.newProxyInstance(CardListPresenter::class.java.classLoader, arrayOf(CardListPresenter::class.java)) { _, method, args ->
            if (method.name == "showNotice") notices += args[0] as String
            if (method.name == "onCardAdded") notices += "sold"
            null
        } as CardListPresenter

        model.showCards(listOf(Payment.Cash(price))) // the cashier confirmed the cash payment
        val end = System.currentTimeMillis() + 10_000
        while (notices.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals(listOf(TokenException.NotConnected().message), notices)
        assertEquals(listOf(item), runBlocking { repository.getCurrentCheque() }.items)
    }

    @Test
    fun cashSaleIsRegisteredByTheTokenStandIn() {
        setRegisterClock()
        val token = logInTokenStandIn()
        val repository = GlobalContext.get().get<ChequeRepository2>()
        val price = BigDecimal.parseString("2.50")
        val item = SaleItem(CalculatorItem(price, price, price, BigDecimal.ONE, null, null), ProductId(7, ProductCodeType.Plain), "Bread", null)
        val cheque = runBlocking {
            val current = repository.getCurrentCheque()
            repository.saveCheque(current.copy(current.currency, listOf(item), null, null, emptyList(), null, false))
        }
        val notices = mutableListOf<String>()
        val model = PaymentModel(DefaultCalculatorFactory(GlobalContext.get().get<SettingsManager>().isOfflineEnabled), cheque)
        model.output = Proxy.newProxyInstance(CardListPresenter::class.java.classLoader, arrayOf(CardListPresenter::class.java)) { _, method, args ->
            if (method.name == "showNotice") notices += args[0] as String
            if (method.name == "onCardAdded") notices += "sold"
            null
        } as CardListPresenter

        model.showCards(listOf(Payment.Cash(price)))
        waitFor { notices.isNotEmpty() }

        assertEquals(listOf("sold"), notices)
        val sales = token.xReport.counters.single()
        assertEquals(1L, sales.saleCount)
        assertEquals(price, sales.saleSum)
        assertEquals(price, token.findDocument(cheque.currency).value) // the cash in the box
    }
}
