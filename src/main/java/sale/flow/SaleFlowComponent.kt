package sale.flow

import android.os.Parcelable
import app.cashier.CashierScreen
import app.cheque4.Cheque2
import app.cheque4.MutableCheque
import app.component.base.BaseFlowComponent
import app.component.base.ObservableLists
import app.component.base.Screen
import app.component.base.ScreenFactory
import app.logging2.navigateTo
import app.mapping.CheckoutMapping
import app.mainflow.ParentFlow
import app.printer9.ParcelableValue
import cashbox.menu.CashBoxMenu.MenuItem
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value
import kotlinx.parcelize.Parcelize
import lorsatro.LorsaTroKt.createCashPresenter
import payment2.PaymentFlowComponent
import payment2.PaymentFlowComponent2
import payment2.PaymentFlowListener

/**
 * The sale section of the main flow: the sale screen (calculator, catalogue and the cheque being
 * made), and the payment of that cheque on top of it. The sale screen hands its cheque on with
 * addCheque (its cheque button) or updateCheque (its total, checked not empty). A payment that hands
 * its cheque back (submit) returns to a sale screen of that cheque; a finished one starts a new sale.
 */
class SaleFlowComponent(
    context: ComponentContext,
    private val parentFlow: ParentFlow,
) : BaseFlowComponent(context, parentFlow), PaymentFlowListener {

    private val stackState: StackNavigation<Config> = ObservableLists.create()

    override val navigation: StackNavigation<Config>
        get() = stackState

    private val childStack: Value<ChildStack<Config, Child>> =
        childStack(
            source = navigation,
            serializer = null,
            initialStack = { listOf(Config.Sale()) },
            key = "DefaultChildStack",
            handleBackButton = true,
            childFactory = ::createChild,
        )

    override val stack: Value<ChildStack<*, Child>>
        get() = childStack

    private fun createChild(config: Config, context: ComponentContext): Child = when (config) {
        is Config.Sale -> Child.SaleChild(createCashPresenter(identifier, context, this, config.cheque?.value))
        is Config.Payment -> Child.PaymentChild(
            PaymentFlowComponent2(context, this, PaymentFlowComponent.PaymentInput.SalePayment(config.cheque.value))
        )
    }

    /** The sale screen's cheque goes to payment. */
    fun addCheque(cheque: MutableCheque) {
        navigation.push(Config.Payment(ParcelableValue(cheque, MutableCheque::class, false)))
    }

    /** The sale screen's total: its cheque (not empty, the model checked) goes to payment. */
    fun updateCheque(cheque: Cheque2) {
        addCheque(CheckoutMapping.toCheckout(cheque))
    }

    override fun submit(cheque: Cheque2) {
        navigation.navigate(
            transformer = { stack -> stack.take(stack.indexOfLast { it is Config.Sale }.coerceAtLeast(0)) + Config.Sale(ParcelableValue(cheque, Cheque2::class, false)) },
            onComplete = { _, _ -> },
        )
    }

    override fun clear() {
        navigateTo(navigation, Config.Sale())
    }

    /** Codes scanned while the sale is shown go to [onScan]. */
    fun setErrorListener(onScan: (String) -> Unit) {
        parentFlow.observeMessages(onScan)
    }

    /** The camera scanner over the sale; its code goes to [onCode]. */
    fun openScanner(onCode: (String) -> Unit) {
        parentFlow.openScanner(onCode)
    }

    /** The cheques section of the main flow. */
    fun openCheques() {
        parentFlow.openSection(MenuItem.Cheques)
    }

    sealed class Config : Parcelable {
        @Parcelize
        class Sale(val cheque: ParcelableValue<Cheque2>? = null) : Config()

        @Parcelize
        data class Payment(val cheque: ParcelableValue<MutableCheque>) : Config()
    }

    sealed class Child(private val component: Screen) : ScreenFactory {
        override fun screen(): Screen = component

        class SaleChild(val sale: CashierScreen) : Child(sale)

        class PaymentChild(val paymentFlow: PaymentFlowComponent) : Child(paymentFlow)
    }
}
