/*
 * Ties token state, network availability and the document queue to the services that react to
 * them. Construction starts three collectors on one supervisor scope and applies the server-mode
 * setting. When the token becomes Ready, the environment is refreshed and network observation is
 * restarted if it had been stopped. When the token is Disconnected, that observation is cancelled
 * and the cache cleaner is reset. The always-on setting is applied only when start() is called.
 */
package app.runtime

import app.domain.ServerConfig
import app.authorization.DocumentSender
import app.email.EmailSender
import app.events.EventListener
import app.fiscal3.FiscalPrinter
import app.network.EnvironmentSwitcher
import app.printer4.BluetoothDevice2
import app.printer9.PrinterConnection
import app.settings.SettingsManager
import app.settings.receipt.MelleNixStore
import app.status2.Availability
import app.status2.AvailabilityProvider
import app.token.status.TokenService
import app.token.status.TokenState
import app.di.lazyInjectWithTag
import app.logging2.CrashLogger
import cashless2.EventTracker
import credentials.SecureStore
import environment.EnvironmentConfig
import app.servermode.ServerModeController
import senddocument.CacheCleaner
import logging.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class RuntimeService : RuntimeControl, KoinComponent {

    /**
     * Catches exceptions that escape any collector launched on the scope, then logs them and
     * records them as crashes.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.error("Unhandled exception", exception)
            CrashLogger.instance.recordException(exception, "RuntimeService")
        }
    }

    /**
     * The SupervisorJob keeps one failing collector from cancelling the others, and every flow is
     * collected on the Default dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob() + exceptionHandler)

    private val logger: Logger by lazyInjectWithTag("RuntimeService")

    private val tokenService by inject<TokenService>()

    private val networkMonitor by inject<AvailabilityProvider>()

    private val alwaysOnController by inject<PrinterConnection>()

    private val configProvider by inject<SettingsManager>()

    /**
     * Settings are re-read on each access, so init and start() each apply the values current at
     * the time of the call.
     */
    private val serverConfig: ServerConfig get() = configProvider.getSettings()

    private val statusStore by inject<MelleNixStore>()

    private val serverModeController by inject<ServerModeController>()

    private val networkNotifier by inject<CacheCleaner>()

    private val secureStore by inject<SecureStore>()

    private val tokenStore by inject<EnvironmentSwitcher>()

    private val syncManager by inject<EventListener>()

    private val pushRegistrar by inject<EmailSender>()

    private val documentSender by inject<DocumentSender>()

    private val deviceRegistrar by inject<FiscalPrinter>()

    /**
     * Null means network observation is stopped; the Ready branch of token observation checks this
     * to decide whether to restart it.
     */
    private var syncJob: Job? = null

    /**
     * Property initializers above run before this block, so the scope and injected delegates
     * already exist when the collectors start.
     */
    init {
        startTokenObservation()
        startObserveNetwork()
        startSendDocuments()
        setServerModeEnabled(serverConfig.serverModeEnabled)

        // Resolved eagerly so these components are created together with the service
        get<BluetoothDevice2>()
        get<EventTracker>()
    }

    private fun startObserveNetwork() {
        // Cancelling first keeps at most one availability collector referenced by syncJob when
        // this is called again.
        syncJob?.cancel()
        val availabilityFlow = networkMonitor.availability
        syncJob = scope.launch {
            availabilityFlow.collect { availability ->
                when (availability) {
                    Availability.Available -> {
                        pushRegistrar.resume()
                        // Only Available starts event sending; Unavailable pauses the email sender
                        // and notifies the fiscal printer but does not stop event sending.
                        syncManager.startSendEvents()
                        deviceRegistrar.onNetworkAvailable()
                    }

                    Availability.Unavailable -> {
                        pushRegistrar.pause()
                        deviceRegistrar.onNetworkUnavailable()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun startSendDocuments(): Job {
        // Each true emission triggers a cache clean; false emissions do nothing.
        val flow = documentSender.queueEmpty
        return scope.launch {
            flow.collect { isEmpty ->
                if (isEmpty) {
                    networkNotifier.clean()
                }
            }
        }
    }

    private fun startTokenObservation(): Job {
        val flow = tokenService.tokenState
        return scope.launch {
            flow.collect { state ->
                when (state) {
                    TokenState.Ready -> {
                        onTokenReady()
                        // On the first Ready the collector started in init is still running, so it
                        // is kept; a restart happens only after Disconnected has cleared syncJob.
                        if (syncJob == null) {
                            startObserveNetwork()
                        }
                    }

                    TokenState.Disconnected -> {
                        // Clearing syncJob as well as cancelling it lets a later Ready start a
                        // fresh availability collector.
                        syncJob?.cancel()
                        syncJob = null
                        networkNotifier.reset()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Runs inside the token collector, so the next token state is handled only after this suspend
     * function returns. The secure store is refreshed before the environment id is read, and the
     * id's environment then sets the stored value and the switched environment.
     */
    private suspend fun onTokenReady() {
        secureStore.refresh()
        val environment = EnvironmentConfig.fromId(secureStore.readEnvironmentId())
        statusStore.update(environment.melleNix)
        tokenStore.switchTo(environment)
    }

    override fun setServerModeEnabled(enabled: Boolean) {
        logger.info("Set server mode enabled: $enabled")
        serverModeController.setEnabled(enabled)
    }

    override fun setAlwaysOnEnabled(enabled: Boolean) {
        logger.info("Set always on enabled: $enabled")
        alwaysOnController.setAlwaysOn(enabled)
    }

    /**
     * Server mode is applied at construction, but always-on takes effect only here, once the
     * caller starts the service.
     */
    override fun start() {
        setAlwaysOnEnabled(serverConfig.alwaysOnEnabled)
    }
}
