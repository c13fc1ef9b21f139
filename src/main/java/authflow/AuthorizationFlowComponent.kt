/*
 * Drives the authorization screens as a stack of Config entries and keeps that stack in step with
 * the token's authorization state. The init block wires the drawer and collects isTokenAuthorized.
 * When a guest screen sees the token become authorized, it starts shift caching and moves to the
 * user screen. When a user screen sees authorization drop, it returns to the guest screen.
 * onUserAuthorizationSuccess waits for the shift caching job before telling the parent flow.
 */
package authflow

import app.flow4.FlowFactoryKt.createFlow as createJalleNixComponent
import app.cheque.store.ChequeStoreKt.createStore as createChequeStore
import alert.AlertController
import android.os.Parcelable
import com.arkivanov.decompose.router.stack.push
import app.authorization.AuthPrefs
import operationsfactory.ChequeFactoryKt.createChequePresenter as createChequeFactory
import app.component.base.BaseFlowComponent
import app.component.base.ObservableLists
import by.altavia.smartx.domain.exception.PlatformException
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.lifecycle.Lifecycle
import app.logging2.CrashLogger
import app.logging2.awaitNavigate
import app.logging2.navigateWithCallback
import cashbox.menu.CashBoxMenu.MenuItem as DrawerItem
import app.options.Effect
import app.options.EffectChannel
import app.flow5.FlowFactoryKt.createFlow as createFlowFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.flow6.FlowFactory.create as createDataSyncFlowFactory
import logging.Logger
import org.koin.core.component.get
import org.koin.core.component.inject
import app.spinner.ReadinessSource
import resources.getString
import app.root.ParentFlow
import app.shift3.ShiftApi
import app.db.KeyRegistry.StringResources
import app.di.lazyLogger
import app.flow.bridge.FlowBridgeKt.createFlow as createFlowBridge

class AuthorizationFlowComponent(
    context: ComponentContext,
    private val parentFlow: ParentFlow,
) : BaseFlowComponent(context), IAuthorizationFlowComponent {

    /**
     * Each entry of the child stack; it is serializable so childStack can save and restore the
     * stack with Config.serializer().
     */
    @Serializable
    sealed class Config : Parcelable {
        @Serializable
        @Parcelize
        object LoadingConfig : Config()

        @Serializable
        @Parcelize
        object GuestConfig : Config()

        /**
         * mustUpdateUsers is false when the token logs in on its own and true when Login is picked
         * from the drawer, as initialState and loggedInState choose.
         */
        @Serializable
        @Parcelize
        data class User(val mustUpdateUsers: Boolean) : Config()

        @Serializable
        @Parcelize
        object AboutDeveloperConfig : Config()

        @Serializable
        @Parcelize
        object FendeTixConfig : Config()

        @Serializable
        @Parcelize
        object JalleNixConfig : Config()
    }

    private val menuStore: ReadinessSource by inject()

    private val logger: Logger by lazyLogger("AuthorizationFlow")
    private val authPrefs: AuthPrefs by inject()
    /**
     * Set only by cacheShift and awaited by onUserAuthorizationSuccess.
     */
    private var shiftCacheJob: Job? = null

    private val shiftCache: ShiftApi by inject()

    /**
     * Shared by the authorized and unauthorized navigations so one finishes before the other
     * starts.
     */
    private val authorizationMutex = Mutex()

    private val initialChildStack: StackNavigation<Config> = ObservableLists.create()

    override val navigation: StackNavigation<Config> get() = initialChildStack

    /**
     * Starts shift caching without waiting for it, then switches to User(false) while holding the
     * mutex.
     */
    private suspend fun onTokenAuthorizationSuccess() {
        cacheShift()

        authorizationMutex.withLock {
            navigation.awaitNavigate(Config.User(false))
        }
    }

    /**
     * menuStore stays started until the shift caching job ends. A null job skips the join and
     * still notifies the parent, because null != true. A setCache error is caught inside the job,
     * so the parent is notified even then. The finally block stops menuStore even if the coroutine
     * is cancelled.
     */
    override fun onUserAuthorizationSuccess() {
        menuStore.start()
        scope.launch {
            try {
                shiftCacheJob?.join()
                if (shiftCacheJob?.isCancelled != true) {
                    withContext(Dispatchers.Main) {
                        parentFlow.onUserAuthorized()
                    }
                }
            } finally {
                menuStore.stop()
            }
        }
    }

    override fun openDrawer() {
        bottomSheet.open()
    }

    override fun openLoading() {
        navigation.push(Config.LoadingConfig)
    }

    /**
     * The PIN reset's screen closes with a pop. A reset that logged the token in with its new PIN did so under the
     * reset screen, which ignores the token's state, so back on the PIN screen it goes on to the user screen as the
     * PIN's login does.
     */
    override fun pop() {
        // Read before super.pop(), since afterwards the active entry is the screen beneath the
        // loading one.
        val reset = stack.value.active.configuration is Config.LoadingConfig
        super.pop()
        if (reset && authPrefs.isTokenAuthorized.value) scope.launch { onTokenAuthorizationSuccess() }
    }

    /**
     * Starts from the single entry chosen by initialState, so a launch with an authorized token
     * opens the user screen directly; true lets the back button pop this stack.
     */
    override val stack: Value<ChildStack<Config, IAuthorizationFlowComponent.Child>> =
        initialState.let { initialConfig ->
            childStack(navigation, Config.serializer(), { listOf(initialConfig) }, "DefaultChildStack", true, ::createChild)
        }

    /**
     * The when is exhaustive over the sealed Config, so a new Config needs a branch here before it
     * compiles.
     */
    private fun createChild(config: Config, componentContext: ComponentContext): IAuthorizationFlowComponent.Child =
        when (config) {
            is Config.GuestConfig -> IAuthorizationFlowComponent.Child.Guest(
                createFlowFactory(componentFactory, componentContext, this)
            )

            is Config.User -> IAuthorizationFlowComponent.Child.User(
                createFlowBridge(componentFactory, componentContext, this, config.mustUpdateUsers)
            )

            is Config.LoadingConfig -> IAuthorizationFlowComponent.Child.Loading(
                createDataSyncFlowFactory(componentFactory, componentContext, this)
            )

            is Config.AboutDeveloperConfig -> IAuthorizationFlowComponent.Child.AboutDeveloper(
                createChequeStore(componentFactory, componentContext)
            )

            is Config.JalleNixConfig -> IAuthorizationFlowComponent.Child.JalleNix(
                createJalleNixComponent(componentFactory, componentContext, this)
            )

            is Config.FendeTixConfig -> IAuthorizationFlowComponent.Child.FendeTix(
                createChequeFactory(componentFactory, componentContext, this)
            )
        }

    /**
     * Uses the same mutex as onTokenAuthorizationSuccess.
     */
    private suspend fun didTokenUnauthorized() {
        authorizationMutex.withLock {
            navigation.navigateWithCallback(Config.GuestConfig)
        }
    }

    /**
     * On failure it logs, records the exception and shows an alert. The message is the
     * PlatformException's own text, falling back to the generic error string for other exceptions
     * or a null message. The alert's action hands the failure to the parent flow.
     */
    private fun cacheShift() {
        shiftCacheJob = scope.launch {
            try {
                shiftCache.setCache()
            } catch (e: Exception) {
                logger.d("Shift set cache failed", e)
                CrashLogger.recordExceptionAt(e, "Shift set cache failed")
                alertController.showAlert(
                    message = (e as? PlatformException)?.message
                        ?: getString(StringResources.genericError),
                    actions = listOf(
                        AlertController.AlertAction.Factory.create { parentFlow.onShiftCacheFailed() }
                    ),
                )
            }
        }
    }

    /**
     * Read once, when the stack is built.
     */
    private val initialState: Config
        get() = if (authPrefs.isTokenAuthorized.value) {
            Config.User(false)
        } else {
            Config.GuestConfig
        }

    /**
     * Same test as initialState but asks the user screen to update its users.
     */
    private val loggedInState: Config
        get() = if (authPrefs.isTokenAuthorized.value) {
            Config.User(true)
        } else {
            Config.GuestConfig
        }

    /**
     * The item is marked selected even for Logout or an unlisted item that returns early.
     */
    private fun onMenuItem(item: DrawerItem) {
        bottomSheet.selectItem(item)
        when (item) {
            DrawerItem.Login -> loggedInState
            DrawerItem.JalleNix -> Config.JalleNixConfig
            DrawerItem.AboutDeveloper -> Config.AboutDeveloperConfig
            DrawerItem.FendeTix -> Config.FendeTixConfig
            // Sends Effect.Close and yields null, so the let below does not navigate.
            DrawerItem.Logout -> {
                get<EffectChannel>().send(Effect.Close.INSTANCE)
                null
            }
            else -> return
        }?.let {
            navigation.navigateWithCallback(it)
        }
    }

    init {
        // Unsubscribing inside onCreate makes this setup run once: Login is preselected and clicks
        // go to onMenuItem.
        lifecycle.subscribe(object : Lifecycle.Callbacks {

            override fun onCreate() {
                lifecycle.unsubscribe(this)
                bottomSheet.selectItem(DrawerItem.Login)
                bottomSheet.setOnItemClick { onMenuItem(it) }
            }
        })

        backHandler.register(
            BackCallback {
                // Only reads the authorization state; the value is not used
                if (stack.value.active.configuration is Config.User) {
                    authPrefs.isTokenAuthorized.value
                }
            }
        )

        // Only a guest screen reacts to authorization and only a user screen to losing it; other
        // screens such as loading ignore the change. The collector suspends during each
        // navigation, so later emissions wait for it.
        scope.launch {
            authPrefs.isTokenAuthorized.collect { isAuthorized ->
                val config = stack.value.active.configuration
                if (config is Config.GuestConfig && isAuthorized) {
                    onTokenAuthorizationSuccess()
                } else if (config is Config.User && !isAuthorized) {
                    didTokenUnauthorized()
                }
            }
        }
    }
}
