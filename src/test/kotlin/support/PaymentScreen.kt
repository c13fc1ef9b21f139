package support

import app.calculator.CalculatorItem
import app.cheque4.MutableCheque
import app.cheque4.ProductId
import app.cheque4.SaleDocument
import app.cheque4.SaleItem
import app.cheque5.DravaTiaView
import app.cheque6.ChequeRepository2
import app.codes.ProductCodeType
import app.domain.Currency
import app.mainflow.ParentFlow
import app.numpad.NumPadContract.NumPadButton
import app.pelvolin.OperationType
import app.token4.TokenSession
import app.payment.component.PaymentComponentView
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import documents.DepositLedger
import java.lang.reflect.Proxy
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import payment.Payment
import payment2.PaymentFlowComponent
import sale.flow.SaleFlowComponent

/**
 * The payment screen of a cheque of one line at [price], opened as the cashier opens it: the sale
 * screen's cheque goes to its payment flow, whose cheque editor's Done opens the payment.
 */
fun openPaymentScreen(lifecycle: LifecycleRegistry, price: String): PaymentComponentView {
    val main = Proxy.newProxyInstance(ParentFlow::class.java.classLoader, arrayOf(ParentFlow::class.java)) { _, m, _ ->
        if (m.name == "observeCanPop") MutableStateFlow(false) else null
    } as ParentFlow
    val flow = SaleFlowComponent(DefaultComponentContext(lifecycle), main)
    lifecycle.resume()
    val sum = BigDecimal.parseString(price)
    val item = SaleItem(CalculatorItem(sum, sum, sum, BigDecimal.ONE, null, null), ProductId(7, ProductCodeType.Plain), "Bread", null)
    flow.addCheque(MutableCheque(Currency.BYN, null, mutableListOf(item), null, emptyList(), null, false))
    val payment = (flow.stack.value.active.instance as SaleFlowComponent.Child.PaymentChild).paymentFlow
    val editor = (payment.stack.value.active.instance as PaymentFlowComponent.FlowResult.ChequeResult).screen() as DravaTiaView
    waitFor { editor.valraVo().value.total != null }
    editor.onDone()
    waitFor { payment.stack.value.active.instance is PaymentFlowComponent.FlowResult.PaymentResult }
    return (payment.stack.value.active.instance as PaymentFlowComponent.FlowResult.PaymentResult).screen()
}

/**
 * The cashier pays by card: the card button, then the amount it offers (what is due) confirmed; the card payments
 * of the cheque once it keeps one, or, when the cheque paid in full has already gone on to the fiscal token (and left
 * the repository), those of the sale document it was stored as.
 */
fun PaymentComponentView.payByCard(): List<Payment.Cashless> {
    onCashless()
    methodSelector.onButtonClick(NumPadButton.Done)
    val sold = { runBlocking { GlobalContext.get().get<DepositLedger>().getLastDocument(OperationType.Sale) as SaleDocument? } }
    val card = {
        (sold()?.payments ?: runBlocking { GlobalContext.get().get<ChequeRepository2>().getCurrentCheque() }.payments)
            .filterIsInstance<Payment.Cashless>()
    }
    var paid = emptyList<Payment.Cashless>()
    waitFor { card().also { paid = it }.isNotEmpty() }
    return paid
}

/**
 * After a card test: the payment screen's [lifecycle] destroyed, Koin stopped, the token stand-in unplugged and
 * the default time zone (which setRegisterClock moved) back to [zone].
 */
fun closePaymentScreen(lifecycle: LifecycleRegistry, zone: TimeZone) {
    lifecycle.destroy()
    stopKoin()
    unplugTokenStandIn()
    TimeZone.setDefault(zone)
}

/** The fiscal token's counters once the paid cheque reached it: the sale count and card sum of each. */
fun TokenSession.cardSalesCounted(): List<Pair<Long, BigDecimal>> {
    waitFor { xReport.counters.isNotEmpty() }
    return xReport.counters.map { it.saleCount to it.saleCashlessSum }
}
