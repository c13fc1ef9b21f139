/*
 * Hosts the top-level navigation as a Decompose child stack of three flows: authorization, the
 * main list flow and the printer details flow. The stack starts at StartConfig, and createChild
 * builds each child from its Config, with this component as the parent flow. A coroutine started
 * in init collects the visibility control's pending state and pushes the details or list config as
 * that state changes. Lifecycle callbacks also steer the stack: onStart turns list entries back
 * into the start config, and onStop returns to the list. Back and next-step events are forwarded
 * to the RootModel.
 */
package app.root

import android.os.Parcelable
import app.cheque.payment.ChequePaymentContract
import app.component.base.BaseFlowComponent
import app.component.base.ObservableLists
import app.flow.FlowComponent
import app.lifecycle.RootModel
import app.lifecycle.Startable
import app.logging2.navigateTo
import app.mainflow.MainFlowComponent
import app.printer3.PrinterFlowComponent
import app.visibility.VisibilityControl
import authflow.AuthorizationFlowComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.navigate
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.koin.core.component.inject

class RootComponent(context: ComponentContext, private val model: RootModel) : BaseFlowComponent(context), IRootComponent,
    FlowComponent.Listener,
    Startable {

    /**
     * Serves as the StackNavigation source, because navigation simply returns it, so every
     * navigate call on this component goes through this holder.
     */
    private val stackHolder = ObservableLists.create<Config>()

    protected override val navigation: StackNavigation<Config>
        get() = stackHolder

    /**
     * The serializer lets the stack save and restore its Config entries, and handleBackButton lets
     * the system back button pop the stack while it holds more than one entry.
     */
    private val childStack = childStack(
        source = navigation,
        initialStack = { listOf(Config.StartConfig) },
        serializer = Config.serializer(),
        key = "DefaultChildStack",
        handleBackButton = true,
        childFactory = ::createChild,
    )

    override val stack: Value<ChildStack<Config, IRootComponent.Child>> = childStack

    /**
     * Registered and enabled in init, so a back press also reaches this callback, which closes the
     * bottom sheet.
     */
    private val closeableScope = BackCallback {
        bottomSheet.close()
    }

    private val navigator: VisibilityControl by inject()

    private val statusProvider: ChequePaymentContract by inject()

    private var scopeJob: Job? = null

    init {
        backHandler.register(closeableScope)
        closeableScope.isEnabled = true

        // The collector runs in a scope that is created here and not tied to the component, so it
        // is cancelled by hand on destroy.
        context.lifecycle.doOnDestroy { scopeJob?.cancel() }

        scopeJob?.cancel()
        // Switches the active child flow whenever the visibility state changes
        scopeJob = CoroutineScope(Dispatchers.Main).launch {
            // collectLatest drops work for an older state once a newer one arrives, and any value
            // other than true or false leaves the stack as it is.
            navigator.pendingState.collectLatest { order ->
                when (order) {
                    true -> {
                        navigateTo(navigation, Config.DetailsConfig)
                    }
                    false -> {
                        navigateTo(navigation, Config.ListConfig)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCreate() {}

    override fun onResume() {}

    override fun onStart() {
        statusProvider.clear()

        // Keeps the stack's size and order but swaps each ListConfig for StartConfig, e.g. a stack
        // of [ListConfig] becomes [StartConfig].
        navigation.navigate(ConfigNormalizer)
    }

    override fun onStop() {
        navigateTo(navigation, Config.ListConfig)
    }

    override fun onBackPressed() {
        model.onBackPressed()
    }

    override fun onNextStep() {
        model.onNextStep()
    }

    /**
     * Called by childStack for each config that gains a child, and every branch passes this
     * component as the child's parent flow.
     */
    private fun createChild(config: Config, context: ComponentContext): IRootComponent.Child = when (config) {
        Config.StartConfig -> IRootComponent.Child.Authorization(
            AuthorizationFlowComponent(
                context = context,
                parentFlow = this,
            ),
        )

        Config.ListConfig -> IRootComponent.Child.Main(
            MainFlowComponent(
                context = context,
                parent = this,
            ),
        )

        Config.DetailsConfig -> IRootComponent.Child.Printer(PrinterFlowComponent(context, parentFlow = this))
    }

    /**
     * Serializable for the stack's saved state and Parcelable for Android. Each config is a
     * stateless object, so a given config has a single instance.
     */
    @Serializable
    sealed class Config : Parcelable {
        @Serializable
        @Parcelize
        object StartConfig : Config()

        @Serializable
        @Parcelize
        object ListConfig : Config()

        @Serializable
        @Parcelize
        object DetailsConfig : Config()
    }

    /**
     * Mapping function handed to navigate in onStart: it receives the current stack and returns
     * the new one.
     */
    private object ConfigNormalizer : (List<Config>) -> List<Config> {
        override fun invoke(stack: List<Config>): List<Config> = stack.map { entry ->
            when (entry) {
                Config.ListConfig -> Config.StartConfig
                else -> entry
            }
        }
    }
}
