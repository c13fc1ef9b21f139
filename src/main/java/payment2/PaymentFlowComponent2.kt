package payment2

import android.os.Parcelable
import app.cheque4.Cheque2
import app.cheque4.MutableCheque
import app.component.base.BaseFlowComponent
import app.component.base.ObservableLists
import app.filter.ZenroVioFlowComponent
import app.filter.ZenroVioFlowComponent2
import app.flow3.ValraVoKt.createChequePresenter
import app.paymentmethod2.PaymentMethodFlowComponent
import app.printer9.ParcelableValue
import app.scanner2.ScannerFactoryKt
import app.transaction2.TransactionFlowKt.createTransactionFlow
import app.transaction4.QRTransactionRef
import cheque.ValraVoKt.createValraVo
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import kotlinx.parcelize.Parcelize
import payment.transaction.Transaction
import payment2.PaymentFlowComponent.FlowResult
import payment2.PaymentFlowComponent.PaymentInput

/**
 * The payment of one cheque, over the flow that started it (the listener): a sale starts at its
 * cheque, a money back at its payment. Payment, payment method, QR payment, code scan and the
 * fiscal results are pushed on top; the cheque goes back to the listener when the payment is
 * left, and the listener starts afresh when it is done.
 */
class PaymentFlowComponent2(
    context: ComponentContext,
    private val listener: PaymentFlowListener,
    input: PaymentInput,
) : BaseFlowComponent(context, listener), PaymentFlowComponent {

    /** Set by requestPayment, read when its QR payment child is built. */
    private var paymentCallback: (QRTransactionRef) -> Unit = {}

    /** Set by requestCode, read when its scanner child is built. */
    private var codeCallback: (String) -> Unit = {}

    /** Set by applyFilters, read when its results child is built. */
    private var filterInputs: List<ZenroVioFlowComponent2.Input> = emptyList()

    private val stackStore: StackNavigation<Config> = ObservableLists.create()

    override val navigation: StackNavigation<Config>
        get() = stackStore

    private val initialConfig: Config = when (input) {
        is PaymentInput.SalePayment -> Config.Cheque(ParcelableValue(input.cheque, MutableCheque::class, false))
        is PaymentInput.MoneyBackPayment -> Config.MoneyBack(ParcelableValue(input.cheque, Cheque2::class, false))
    }

    private val childStack: Value<ChildStack<Config, FlowResult>> =
        childStack(
            source = navigation,
            serializer = null,
            initialStack = { listOf(initialConfig) },
            key = "DefaultChildStack",
            handleBackButton = true,
            childFactory = ::createChild,
        )

    override val stack: Value<ChildStack<*, FlowResult>>
        get() = childStack

    private fun createChild(config: Config, context: ComponentContext): FlowResult =
        when (config) {
            is Config.Cheque -> FlowResult.ChequeResult(
                valravo.ValraVoKt.create(identifier, context, this, config.cheque.value, false)
            )

            is Config.Payment -> FlowResult.PaymentResult(createValraVo(identifier, context, this, config.cheque.value))

            is Config.MoneyBack -> FlowResult.MoneyBackResult(
                createChequePresenter(identifier, context, this, config.cheque.value)
            )

            Config.PaymentMethod -> FlowResult.PaymentMethodFlow(PaymentMethodFlowComponent(context, this))

            is Config.QrPayment -> {
                val onResult = paymentCallback
                FlowResult.BrarimexResult(
                    createTransactionFlow(identifier, context, this, config.transaction.value) { ref ->
                        navigation.pop()
                        onResult(ref)
                    }
                )
            }

            Config.Scan -> {
                val onResult = codeCallback
                FlowResult.QRScanResult(
                    ScannerFactoryKt.create(identifier, context, this) { code ->
                        navigation.pop()
                        onResult(code)
                    }
                )
            }

            Config.Filters -> FlowResult.ZenroVioFlow(ZenroVioFlowComponent(context, this, filterInputs))
        }

    override fun saveCheque(cheque: Cheque2) {
        listener.submit(cheque)
    }

    override fun submitCheque(cheque: Cheque2) {
        navigation.push(Config.Payment(ParcelableValue(cheque, Cheque2::class, false)))
    }

    override fun cancelCheque(cheque: Cheque2) {
        listener.submit(cheque)
    }

    override fun finishEdit() {
        listener.clear()
    }

    override fun dismissProgress() {
        listener.clear()
    }

    override fun routeToPaymentMethod() {
        navigation.push(Config.PaymentMethod)
    }

    override fun requestPayment(transaction: Transaction.Sale, onResult: (QRTransactionRef) -> Unit) {
        // Set before navigating, so the child built by this push gets this callback.
        paymentCallback = onResult
        navigation.push(Config.QrPayment(ParcelableValue(transaction, Transaction.Sale::class, false)))
    }

    override fun requestCode(onResult: (String) -> Unit) {
        codeCallback = onResult
        navigation.push(Config.Scan)
    }

    /** The sale is paid: its fiscal results replace the payment screens. */
    override fun applyFilters(vararg filters: ZenroVioFlowComponent2.Input) {
        filterInputs = filters.toList()
        navigation.replaceAll(Config.Filters)
    }

    /** The results are seen: the payment is done. */
    override fun dismiss() {
        listener.clear()
    }

    sealed class Config : Parcelable {
        @Parcelize
        data class Cheque(val cheque: ParcelableValue<MutableCheque>) : Config()

        @Parcelize
        data class Payment(val cheque: ParcelableValue<Cheque2>) : Config()

        @Parcelize
        data class MoneyBack(val cheque: ParcelableValue<Cheque2>) : Config()

        @Parcelize
        object PaymentMethod : Config()

        @Parcelize
        data class QrPayment(val transaction: ParcelableValue<Transaction.Sale>) : Config()

        @Parcelize
        object Scan : Config()

        @Parcelize
        object Filters : Config()
    }
}
