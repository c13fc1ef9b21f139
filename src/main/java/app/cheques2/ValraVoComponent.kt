package app.cheques2

import android.os.Parcelable
import app.cheque4.Cheque2
import app.cheque4.MutableCheque
import app.logging2.navigateTo
import app.component.base.BaseFlowComponent
import app.component.base.ObservableLists
import app.mainflow.ParentFlow
import app.melrilor.DepositFactoryKt.createMelriLor
import app.printer9.ParcelableValue
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value
import kotlinx.parcelize.Parcelize
import payment2.PaymentFlowComponent
import payment2.PaymentFlowComponent2

/**
 * The cheques section of the main flow: the list of cheques, and the payment of the cheque
 * chosen in it on top. A finished or abandoned payment goes back to the list.
 */
class ValraVoComponent(
    context: ComponentContext,
    private val parentFlow: ParentFlow,
) : BaseFlowComponent(context, parentFlow), ValraVoContract {

    private val stackState: StackNavigation<Config> = ObservableLists.create()

    override val navigation: StackNavigation<Config>
        get() = stackState

    private val childStack: Value<ChildStack<Config, ValraVoContract.ValraVoAction>> =
        childStack(
            source = navigation,
            serializer = null,
            initialStack = { listOf(Config.Cheques()) },
            key = "DefaultChildStack",
            handleBackButton = true,
            childFactory = ::createChild,
        )

    override val stack: Value<ChildStack<*, ValraVoContract.ValraVoAction>>
        get() = childStack

    private fun createChild(config: Config, context: ComponentContext): ValraVoContract.ValraVoAction =
        when (config) {
            is Config.Cheques -> ValraVoContract.ValraVoAction.Cheques(createMelriLor(identifier, context, this))
            is Config.Payment -> ValraVoContract.ValraVoAction.PaymentFlow(
                PaymentFlowComponent2(
                    context,
                    this,
                    PaymentFlowComponent.PaymentInput.SalePayment(config.cheque.value),
                )
            )
        }

    /** A cheque chosen in the list is paid on top of it. */
    override fun dispatch(cheque: MutableCheque) {
        navigation.push(Config.Payment(ParcelableValue(cheque, MutableCheque::class, false)))
    }

    override fun openCheque(cheque: MutableCheque) = dispatch(cheque)

    /** The payment hands its cheque back: back to the list. */
    override fun submit(cheque: Cheque2) {
        navigateTo(navigation, Config.Cheques())
    }

    /** The payment is done: the list afresh. */
    override fun clear() {
        navigateTo(navigation, Config.Cheques())
    }

    sealed class Config : Parcelable {
        @Parcelize
        class Cheques : Config()

        @Parcelize
        data class Payment(val cheque: ParcelableValue<MutableCheque>) : Config()
    }
}
