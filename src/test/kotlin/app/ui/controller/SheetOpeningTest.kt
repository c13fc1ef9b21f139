package app.ui.controller

import app.cashbox.cashin.CashInBoxPresenter
import app.domain.CashInBox
import app.domain.Currency
import app.paymentmethod.PaymentMethodViewModel
import app.user.message.PelneLinBank
import banks.BankSelectorViewModel
import by.altavia.smartx.android.App
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.coroutines.Continuation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import payment.OtherPaymentType
import payment.QRPaymentType
import share.options.SharePresenter
import app.currency2.CurrencyPickerImpl
import app.counter.CounterPresenter
import app.numpad.NumPadConfig

/**
 * What a bottom sheet is asked through the listener it registers (true: open, false: close), as each owner asks
 * it: an owner that fills its sheet's model and then calls reset() (or CashInBoxPresenter start()) opens it; the
 * sheet's own reports (its first, hidden, and its going) open nothing again; the cheque editor's pads stay closed
 * when a line is selected and its item pad opens for the line's count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SheetOpeningTest {
    @After
    fun stop() = stopKoin()

    /** The sheet composed for [sheet]: its listener subscribed and its first report (hidden) made. */
    private fun composed(sheet: PaymentStateController): MutableList<Boolean> {
        val asked = mutableListOf<Boolean>()
        val listener: suspend (Boolean) -> Unit = { asked += it }
        @Suppress("UNCHECKED_CAST")
        sheet.setOnCompleteListener(listener as Function2<Boolean, Continuation<Unit>, Any?>)
        sheet.start()
        return asked
    }

    private fun asked(sheet: PaymentStateController, call: () -> Unit): List<Boolean> {
        val asked = composed(sheet)
        call()
        ShadowLooper.idleMainLooper()
        return asked
    }

    @Test
    fun eachOwnersCallOpensItsSheet() {
        val methods = PaymentMethodViewModel(null, {}, true, 1, null)
        assertEquals(listOf(true), asked(methods) { methods.showMethods(listOf(OtherPaymentType.Certificate, QRPaymentType.Brarimex)) {} })
        assertEquals(listOf(true), asked(methods) { methods.showCashlessMethods(listOf(payment.CashlessType.External, payment.CashlessType.WelmeLor)) {} })
        val share = SharePresenter()
        assertEquals(listOf(true), asked(share) { share.requestSelection(true) {} })
        val cash = CashInBoxPresenter()
        assertEquals(listOf(true), asked(cash) { cash.loadCashInBox(listOf(CashInBox(Currency.BYN, BigDecimal.parseString("7.50")))) {} })
        val banks = BankSelectorViewModel()
        assertEquals(listOf(true), asked(banks) { banks.loadBanks(emptyList<PelneLinBank>()) {} })
        val currencies = CurrencyPickerImpl("", Currency.values())
        assertEquals(listOf(true), asked(currencies) { currencies.selectCurrency(Currency.USD) {} })
    }

    /** A chosen list item closes the list; the sheet's going then opens nothing and runs the owner's cancel once only when the cashier closed it. */
    @Test
    fun theSheetsOwnReportsOpenNothing() {
        var cancelled = 0
        val methods = PaymentMethodViewModel({ cancelled++ }, {}, true)
        val asked = composed(methods)
        methods.showMethods(listOf(OtherPaymentType.Certificate)) {}
        methods.dismiss() // shown
        methods.onMethodSelected(OtherPaymentType.Certificate)
        methods.start() // gone
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, false), asked)
        assertEquals(0, cancelled)

        methods.showMethods(listOf(OtherPaymentType.Certificate)) {}
        methods.dismiss()
        methods.start() // swiped away
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, false, true), asked)
        assertEquals(1, cancelled)
    }

    /** The payment's amount pad, opened with show(), is closed by its clear() (after an other or QR payment). */
    @Test
    fun aPadOpenedWithShowIsClosedByClear() {
        val counter = CounterPresenter({ _ -> }, {}, {}, "", "", NumPadConfig(false, false, 3, null))
        assertEquals(listOf(true, false), asked(counter) { counter.showTotal("", BigDecimal.ONE, true); counter.clear() })
    }
}
