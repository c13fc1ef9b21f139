package app.shift2

import app.authorization.AuthorizationService
import app.calculator.CalculatorItem
import app.cheque4.ProductId
import app.cheque4.SaleItem
import app.cheque6.ChequeRepository2
import app.codes.ProductCodeType
import app.db.User
import app.domain.UserRole
import app.payment6.CardListPresenter
import app.payment6.PaymentModel
import app.raltenex.calc.DefaultCalculatorFactory
import app.settings.SettingsManager
import app.shift3.ShiftApi
import by.altavia.smartx.android.App
import by.altavia.smartx.token.TokenException
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import counter.CounterClient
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
import payment.Payment
import report.ReportValue
import support.logInTokenStandIn
import support.unplugTokenStandIn
import support.waitFor
import support.setRegisterClock

/**
 * The shift screen's model with no fiscal token attached: its X report and the close with a Z report are refused.
 * Through the token stand-in: the X report and the close; after a cash sale the X report keeps the register's own
 * counters (the cash count, the discount and increase rows).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ShiftModelTest {
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        stopKoin()
        TimeZone.setDefault(zone)
        unplugTokenStandIn()
    }

    private val calls = mutableListOf<String>()

    private val notices = mutableListOf<String>()

    private var rows = emptyList<ReportValue>()

    /** The shift screen's model, whose notices go to [notices], its report rows to [rows] and other calls to [calls]. */
    private fun shiftScreen(): ShiftModel {
        val model = ShiftModel()
        model.output = Proxy.newProxyInstance(ShiftView::class.java.classLoader, arrayOf(ShiftView::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "setDenominations") rows = args[1] as List<ReportValue>
            if (method.name == "showNotice") notices += args[0] as String else calls += method.name
            null
        } as ShiftView
        return model
    }

    @Test
    fun closeShiftAndXReportWithoutTokenAreRefusedAndTheShiftStaysClosed() {
        // The register's clock as the shift checks it: set automatically, at Minsk time
        setRegisterClock()
        GlobalContext.get().get<AuthorizationService>().login(User(1, "Anna", "", UserRole.Admin, "", emptyList()))
        val model = shiftScreen()
        val notConnected = TokenException.NotConnected().message

        model.closeShift(false) // close without the bank's shift: the Z report comes from the token
        waitFor { notices.isNotEmpty() }
        assertEquals(listOf(notConnected), notices)
        assertEquals(false, "showShiftClosed" in calls || "showTotals" in calls)

        notices.clear()
        model.start() // the screen opens: X report, cash box and last document load
        waitFor { notices.isNotEmpty() }
        assertEquals(listOf(notConnected), notices.distinct())
        assertEquals(false, "showXReport" in calls || "showCurrencyDetails" in calls)
        assertEquals(ShiftApi.ShiftState.Closed, GlobalContext.get().get<ShiftApi>().shiftState)
    }

    @Test
    fun xReportAndCloseWithZReportThroughTheTokenStandIn() {
        setRegisterClock()
        val token = logInTokenStandIn()
        val model = shiftScreen()

        model.start()
        waitFor { "showXReport" in calls || notices.isNotEmpty() }
        model.closeShift(false)
        waitFor { "showShiftClosed" in calls || notices.isNotEmpty() }

        assertEquals(emptyList<String>(), notices)
        assertEquals(true, "showXReport" in calls && "showShiftClosed" in calls)
        assertEquals(ShiftApi.ShiftState.Closed, GlobalContext.get().get<ShiftApi>().shiftState)
        assertEquals(1, token.keyCount) // the Z report waits on the token for the fiscal server
    }

    @Test
    fun xReportAfterACashSaleKeepsTheRegistersCounters() {
        setRegisterClock()
        logInTokenStandIn()
        val koin = GlobalContext.get()
        runBlocking { koin.get<CounterClient>().notifyShiftOpened() } // the register's counters, as OpenShiftUseCase starts them
        // a cash sale of 5.00 (Tea x2), paid on the payment screen's model
        val repository = koin.get<ChequeRepository2>()
        val price = BigDecimal.parseString("2.50")
        val sum = BigDecimal.parseString("5.00")
        val tea = SaleItem(CalculatorItem(price, sum, sum, BigDecimal.parseString("2"), null, null), ProductId(7, ProductCodeType.Plain), "Tea", null)
        val cheque = runBlocking {
            val current = repository.getCurrentCheque()
            repository.saveCheque(current.copy(current.currency, listOf(tea), null, null, emptyList(), null, false))
        }
        val payment = PaymentModel(DefaultCalculatorFactory(koin.get<SettingsManager>().isOfflineEnabled), cheque)
        payment.output = Proxy.newProxyInstance(CardListPresenter::class.java.classLoader, arrayOf(CardListPresenter::class.java)) { _, method, _ ->
            if (method.name == "onCardAdded") calls += "sold"
            null
        } as CardListPresenter
        payment.showCards(listOf(Payment.Cash(sum)))
        waitFor { "sold" in calls }
        val model = shiftScreen()

        model.start()
        waitFor { rows.isNotEmpty() || notices.isNotEmpty() }

        assertEquals(emptyList<String>(), notices)
        // the register's counters joined to the token's: the cash sale counted, no discount and no increase
        assertEquals(listOf("Cash 1", "Discounts 0", "Increase 0"),
            rows.filter { "${it.type}" in listOf("Cash", "Discounts", "Increase") }.map { "${it.type} ${it.count}" })
    }
}
