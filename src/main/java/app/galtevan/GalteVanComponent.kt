package app.galtevan

import app.component.base.BaseFlowComponent
import app.component.base.ObservableLists
import app.domain.CashInBox
import app.filter.ZenroVioFlowComponent
import app.filter.ZenroVioFlowComponent2
import app.flow8.FlowBinderKt.createFlow as createClosedShift
import app.flow9.DocumentFlowFactory.createDocumentFlow as createQrResult
import app.galtevan.IGalteVanComponent.Child
import app.logging2.navigateTo
import app.mainflow.ParentFlow
import app.norbetra.DepositPresenterFactoryKt.createDepositPresenter
import app.payment.cashbox.CashBoxPresenter
import app.pelvolin.QrDocument
import app.pelvolin.TransactionType
import app.session3.SessionFactory.createSession
import app.raltenex.calc.DefaultCalculatorFactory
import app.settings.SettingsManager
import app.shift3.ShiftApi
import app.ui.payment2.WithdrawModel
import org.koin.core.component.get
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value

/**
 * The shift section of the main flow, starting at the shift screen (the closed-shift screen while
 * the shift is closed). Deposit and withdraw open on top of it; the documents they make (and the
 * shift's closing) show their fiscal result screens, and closing those goes back to the shift
 * screen.
 */
class GalteVanComponent(
    context: ComponentContext,
    parentFlow: ParentFlow,
) : BaseFlowComponent(context, parentFlow), IGalteVanComponent {

    /** Not saved (serializer = null): the documents carried by the configs have no serializer. */
    sealed class Config {
        object Shift : Config()
        object ClosedShift : Config()
        class Deposit(val current: List<CashInBox>) : Config()
        class Withdraw(val current: List<CashInBox>) : Config()
        class Documents(val inputs: List<ZenroVioFlowComponent2.Input>) : Config()
        class Qr(val document: QrDocument) : Config()
    }

    private val stackStore: StackNavigation<Config> = ObservableLists.create()

    override val navigation: StackNavigation<Config>
        get() = stackStore

    private val childStack: Value<ChildStack<Config, Child>> =
        childStack(
            source = navigation,
            serializer = null,
            initialStack = { listOf(shiftConfig()) },
            key = "DefaultChildStack",
            handleBackButton = true,
            childFactory = ::createChild,
        )

    override val stack: Value<ChildStack<*, Child>> get() = childStack

    private fun createChild(config: Config, context: ComponentContext): Child = when (config) {
        Config.Shift -> Child.Shift(createSession(identifier, context, this))
        Config.ClosedShift -> Child.ClosedShift(createClosedShift(identifier, context, this))
        is Config.Deposit -> Child.Deposit(createDepositPresenter(identifier, context, this, config.current))
        is Config.Withdraw -> {
            // As the deposit screen is built (createDepositPresenter): the offline flag sets the
            // calculator's input, the multi-currency flag the currencies offered.
            val settings = get<SettingsManager>()
            val model = WithdrawModel(config.current, DefaultCalculatorFactory(settings.isOfflineEnabled), settings.isMultiCurrencyEnabled)
            val presenter = CashBoxPresenter(context, settings.isOfflineEnabled, true, this, model)
            model.output = presenter
            Child.Withdraw(presenter)
        }
        is Config.Documents -> Child.Documents(ZenroVioFlowComponent(context, this, config.inputs))
        is Config.Qr -> Child.Qr(createQrResult(identifier, context, this, config.document))
    }

    override fun setCurrent(current: List<CashInBox>) {
        navigation.push(Config.Deposit(current))
    }

    override fun addCurrent(current: List<CashInBox>) {
        navigation.push(Config.Withdraw(current))
    }

    /** The shift's documents are QR documents, the one kind of TransactionType. */
    override fun setCustomer(document: TransactionType) {
        navigation.push(Config.Qr(document as QrDocument))
    }

    override fun applyFilters(vararg filters: ZenroVioFlowComponent2.Input) {
        navigation.push(Config.Documents(filters.toList()))
    }

    /** The result screens are closed, or a shift was opened: back to the shift screen. */
    override fun dismiss() {
        navigateTo(navigation, shiftConfig())
    }

    /** The shift screen while a shift is open (or past its time), else the closed-shift screen. */
    private fun shiftConfig(): Config =
        if (get<ShiftApi>().state() == ShiftApi.ShiftState.Closed) Config.ClosedShift else Config.Shift
}
