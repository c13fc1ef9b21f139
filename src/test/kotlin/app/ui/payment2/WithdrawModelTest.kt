package app.ui.payment2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.calculator.CalculatorActionState
import app.domain.CashInBox
import app.domain.Currency
import app.raltenex.calc.DefaultCalculatorFactory
import app.settings.SettingsManager
import by.altavia.smartx.android.App
import by.altavia.smartx.android.R
import fiscal.withdraw.WithdrawDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import support.depositCash
import support.logInTokenStandIn
import support.setRegisterClock
import support.unplugTokenStandIn
import support.waitFor
import states.CashState
import com.ionspin.kotlin.bignum.decimal.BigDecimal

/** The withdraw screen's model, built as GalteVanComponent builds it: more than the box holds is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WithdrawModelTest {
    @After
    fun stop() {
        stopKoin()
        unplugTokenStandIn()
    }

    @Test
    fun withdrawalLargerThanCashInBoxIsRefused() {
        val settings = GlobalContext.get().get<SettingsManager>()
        val box = listOf(CashInBox(Currency.BYN, BigDecimal.parseString("50.00")))
        val model = WithdrawModel(box, DefaultCalculatorFactory(settings.isOfflineEnabled), settings.isMultiCurrencyEnabled)
        var notice: String? = null
        var documents: List<WithdrawDocument>? = null
        model.output = object : PaymentPresenter {
            override fun onHistoryLoaded(withdrawals: List<WithdrawDocument>, voids: List<CashInBox>) { documents = withdrawals }
            override fun onPaymentsUpdated(withdrawals: List<CashInBox>, voids: List<CashInBox>) {}
            override fun onLimitsLoaded(list: List<CashState.InputState>) {}
            override fun onPaymentRequested(action: CalculatorActionState) {}
            override fun onViewAppeared() {}
            override fun onViewDisappeared() {}
            override fun showInfo(message: String) {}
            override fun showNotice(message: String) { notice = message }
            override fun didNeedAskForPrinter(message: String) {}
        }

        model.showHistory(listOf(CashInBox(Currency.BYN, BigDecimal.parseString("100.00"))), emptyList())
        repeat(5) { ShadowLooper.idleMainLooper() }

        val context: Context = ApplicationProvider.getApplicationContext()
        assertEquals(context.getString(R.string.notEnoughCash, Currency.BYN.name), notice)
        assertNull(documents)
    }

    @Test
    fun withdrawalReachesTheTokenStandIn() {
        setRegisterClock()
        val token = logInTokenStandIn()
        token.depositCash("100.00")
        val settings = GlobalContext.get().get<SettingsManager>()
        val model = WithdrawModel(token.cashInBox, DefaultCalculatorFactory(settings.isOfflineEnabled), settings.isMultiCurrencyEnabled)
        var documents: List<WithdrawDocument>? = null
        var notice: String? = null
        model.output = object : PaymentPresenter {
            override fun onHistoryLoaded(withdrawals: List<WithdrawDocument>, voids: List<CashInBox>) { documents = withdrawals }
            override fun onPaymentsUpdated(withdrawals: List<CashInBox>, voids: List<CashInBox>) {}
            override fun onLimitsLoaded(list: List<CashState.InputState>) {}
            override fun onPaymentRequested(action: CalculatorActionState) {}
            override fun onViewAppeared() {}
            override fun onViewDisappeared() {}
            override fun showInfo(message: String) {}
            override fun showNotice(message: String) { notice = message }
            override fun didNeedAskForPrinter(message: String) {}
        }

        model.showHistory(listOf(CashInBox(Currency.BYN, BigDecimal.parseString("30.00"))), emptyList())
        waitFor { documents != null || notice != null }

        assertNull(notice)
        assertEquals(1, documents!!.size)
        assertEquals(BigDecimal.parseString("70.00"), token.findDocument(Currency.BYN).value)
    }
}
