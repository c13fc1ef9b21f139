/*
 * Hosts a Decompose child stack for a printer flow that starts at Finished, where reset,
 * configurePrinter, dismissPrinter and openPrinterConfig send Config values through navigation and
 * createChild turns each Config into a child. configurePrinter and openPrinterConfig first store
 * the caller's callback in resultCallback and then push ConfigurePrinter. createChild hands that
 * stored callback to createResultFlow, so a new result child gets whichever callback was stored
 * last.
 */
package app.printer3

import android.os.Parcelable
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value
import valravo.createValraVo
import app.component.base.BaseFlowComponent
import app.component.base.NavigationStack
import app.component.base.ObservableLists
import composeflow.createFlow
import kotlinx.parcelize.Parcelize
import app.printer9.ParcelableValue
import app.printer10.PrinterConfig
import com.arkivanov.decompose.ComponentContext
import resultflow.createResultFlow
import app.logging2.navigateTo

class PrinterFlowComponent(context: ComponentContext, private val parentFlow: NavigationStack) : BaseFlowComponent(context, parentFlow),
    IPrinterFlowComponent {

    /**
     * Starts as a no-op and is replaced on every configurePrinter or openPrinterConfig call, so
     * only the most recent callback is kept.
     */
    private var resultCallback: (PrinterConfig) -> Unit = {}

    /**
     * Must be declared before childStack, because childStack reads the navigation getter, which
     * returns this field. If it were declared below, it would still be null when childStack is
     * built.
     */
    private val stackStore: StackNavigation<Config> =
        ObservableLists.create()

    /**
     * The stack of Config values is kept under this key; with no serializer it is not saved, as
     * ParcelableValue has none.
     */
    private val childStack: Value<ChildStack<Config, IPrinterFlowComponent.Child>> =
        childStack(
            source = navigation,
            initialStack = { listOf(Config.Finished) },
            serializer = null,
            key = "DefaultChildStack",
            handleBackButton = true,
            childFactory = ::createChild)

    private val childStackView = childStack

    override val navigation: StackNavigation<Config>
        get() = stackStore

    override val stack: Value<ChildStack<Config, IPrinterFlowComponent.Child>>
        get() = childStackView

    /**
     * Finished becomes a Compose child, ConfigurePrinter becomes a Result child, and Idle becomes
     * a Cheque child.
     */
    private fun createChild(config: Config, context: ComponentContext): IPrinterFlowComponent.Child {
        return when (config) {
            Config.Finished -> IPrinterFlowComponent.Child.Compose(
                createFlow(
                    id = identifier,
                    context = context,
                    parent = this@PrinterFlowComponent)
            )

            is Config.ConfigurePrinter -> {
                // resultCallback is read when this child is created, so it has to be set before
                // the push; both callers set it first. config is null when the push came from
                // openPrinterConfig.
                IPrinterFlowComponent.Child.Result(
                    createResultFlow(
                        id = identifier,
                        config = config.config?.value,
                        result = resultCallback,
                        context = context,
                        parent = this@PrinterFlowComponent
                    )
                )
            }

            Config.Idle -> IPrinterFlowComponent.Child.Cheque(
                createValraVo(
                    id = identifier,
                    context = context,
                    parent = this@PrinterFlowComponent)
            )
        }
    }


    override fun reset() {
        navigateTo(navigation, Config.Finished)
    }

    override fun configurePrinter(
        config: PrinterConfig,
        result: (PrinterConfig) -> Unit,
    ) {
        resultCallback = result
        navigation.push(
            Config.ConfigurePrinter(
                config = ParcelableValue(config, PrinterConfig::class)
            )
        )
    }

    override fun dismissPrinter() {
        navigation.push(Config.Idle)
    }

    override fun openPrinterConfig(result: (PrinterConfig) -> Unit) {
        resultCallback = result
        // Pushes with the default null config, so the result flow is created without a starting
        // PrinterConfig.
        navigation.push(Config.ConfigurePrinter())
    }

    /**
     * Idle and Finished are singletons, while ConfigurePrinter is a data class, so two
     * ConfigurePrinter values are equal when they hold equal wrapped configs.
     */
    sealed class Config : Parcelable {
        @Parcelize
        object Idle : Config()

        @Parcelize
        object Finished : Config()

        @Parcelize
        data class ConfigurePrinter(val config: ParcelableValue<PrinterConfig>? = null) : Config()
    }
}
