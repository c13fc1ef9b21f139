package payment2

import app.cheque4.Cheque2
import app.cheque4.MutableCheque
import app.cheque5.DravaTiaView
import app.component.base.ScreenFactory
import app.filter.FilterView
import app.filter.ZenroVioFlowComponent2
import app.payment.component.PaymentComponentView
import app.payment.qr.QrPaymentContract
import app.paymentmethod2.FlowSource
import app.scanner.ScannerView
import app.transaction4.QRTransactionRef
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import payment.transaction.Transaction

/**
 * The payment of one cheque: a stack of the payment screens (cheque, payment, payment method,
 * QR payment, code scan, fiscal results) over the flow that started it.
 */
interface PaymentFlowComponent : FilterView {
    override val stack: Value<ChildStack<*, FlowResult>>

    /** Opens the cheque screen for the cheque. */
    fun saveCheque(cheque: Cheque2)

    /** Opens the payment of the cheque. */
    fun submitCheque(cheque: Cheque2)

    /** Hands the cheque back to the listener, leaving the payment. */
    fun cancelCheque(cheque: Cheque2)

    /** The cheque is finished: the listener starts afresh. */
    fun finishEdit()

    /** The cheque is saved: the listener starts afresh. */
    fun dismissProgress()

    fun routeToPaymentMethod()

    /** Opens the QR payment of the transaction; the reference is reported when it is paid. */
    fun requestPayment(transaction: Transaction.Sale, onResult: (QRTransactionRef) -> Unit)

    /** Opens the code scanner; the scanned code is reported once. */
    fun requestCode(onResult: (String) -> Unit)

    /** What the payment flow pays. */
    sealed class PaymentInput {
        class SalePayment(val cheque: MutableCheque) : PaymentInput()

        class MoneyBackPayment(val cheque: Cheque2) : PaymentInput()
    }

    /** One screen of the stack. */
    sealed class FlowResult : ScreenFactory {
        class PaymentResult(private val component: PaymentComponentView) : FlowResult() {
            override fun screen(): PaymentComponentView = component
        }

        class ChequeResult(private val component: DravaTiaView) : FlowResult() {
            override fun screen(): DravaTiaView = component
        }

        class ZenroVioFlow(private val component: ZenroVioFlowComponent2) : FlowResult() {
            override fun screen(): ZenroVioFlowComponent2 = component
        }

        class MoneyBackResult(private val component: PaymentComponentView) : FlowResult() {
            override fun screen(): PaymentComponentView = component
        }

        class PaymentMethodFlow(private val component: FlowSource) : FlowResult() {
            override fun screen(): FlowSource = component
        }

        class BrarimexResult(private val component: QrPaymentContract) : FlowResult() {
            override fun screen(): QrPaymentContract = component
        }

        class QRScanResult(private val component: ScannerView) : FlowResult() {
            override fun screen(): ScannerView = component
        }
    }
}
