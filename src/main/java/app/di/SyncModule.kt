package app.di

import app.api.ApiFacade
import app.api.DefaultApiFacade
import app.email.EmailSender
import app.events.EventListener
import app.fiscal3.FiscalPrinter
import app.network.DelegatingNetworkService
import app.network.EnvironmentSwitcher
import app.network.NetworkService
import app.payment7.BrarimexService
import app.payment7.PaymentGateway
import app.qrcode.QrScanComponent
import app.runtime.RuntimeControl
import app.servermode.DaemonServiceController
import app.servermode.ServerModeController
import app.server.Lifecycle
import app.server.ServerLifecycle
import app.server.LocalPrinter
import app.server.PeriphInitializer
import app.server.PrinterPeriphInitializer
import app.server.PrinterStatus
import app.server.ServerCollaborators
import app.server.ServerConnectionStatus
import app.server.ServerService
import app.external.processor.FiscalProcessor
import logging.Logger
import org.koin.core.parameter.parametersOf
import requests.ApiRequestDispatcher
import requests.OperationRunner
import requests.RequestDispatcher
import session.SessionManager
import settings.ServerSettings
import app.status2.AvailabilityProvider
import app.status2.NetworkAvailabilityProvider
import details.DetailsNetworkClient
import details.DetailsRepository
import environment.EnvironmentConfig
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.binds
import pending.rollback.PendingRollBackService
import time.sync.TimeSync
import senddocument.CacheCleaner

/**
 * Module body for the exchange with the servers: the network and its availability, the queues of
 * documents, events, e-mails and rollbacks waiting to be sent, time sync and the app's runtime.
 */
object SyncModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<AvailabilityProvider> { NetworkAvailabilityProvider(get()) }
        // The back office's client for the register's config and catalogue (CashBoxConfigService).
        module.single<DetailsRepository> { DetailsNetworkClient(EnvironmentConfig.Prod) }
        // The servers' clients behind one facade; the runtime switches their environment when the token is ready.
        module.single<ApiFacade> { DefaultApiFacade(EnvironmentConfig.Prod) }
        module.single { DelegatingNetworkService(get()) } binds arrayOf(NetworkService::class, EnvironmentSwitcher::class)
        module.single<EventListener>(definition = BluetoothDriverDefinition.INSTANCE)
        // E-mails with the documents, and the queue of those waiting to be sent.
        module.single<EmailSender>(definition = UsbDeviceDriverDefinition.INSTANCE)
        // The requests (events, documents, e-mails) waiting for the server, kept per environment.
        module.factory<app.pending.EventStore>(definition = PendingRequestRepositoryFactory.INSTANCE)
        // The shift's own counters beside the token's, checked against the token's report.
        module.single<counter.CounterClient>(definition = BarcodeScannerDriverDefinition.INSTANCE)
        module.factory<PendingRollBackService>(definition = PendingRollBackServiceFactory.INSTANCE)
        // The HTTP server's lifecycle: DaemonService starts and stops it; it follows MainActivity's states.
        module.single<Lifecycle> { ServerLifecycle(get(), Dispatchers.Default) { get<ServerService>().init() } }
        // The HTTP API on port 14541 (ServerService): its collaborators, the dispatcher of POST /v1
        // and the operations' core (shared with the intents) over FiscalProcessor.
        module.single {
            ServerService(get(), LocalPrinter(false), Dispatchers.IO, get(), get(), ServerCollaborators, get(),
                get<Logger> { parametersOf("ServerService") }, ServerCollaborators, get())
        }
        module.single { ServerConnectionStatus() }
        module.single { PrinterStatus() }
        module.single<PeriphInitializer> { PrinterPeriphInitializer(get()) }
        module.single<ServerSettings> { ServerCollaborators }
        module.single<SessionManager> { ServerCollaborators }
        module.single<FiscalProcessor>(definition = TerminalDriverDefinition.INSTANCE)
        module.single { OperationRunner(get(), get()) }
        module.single<RequestDispatcher> { ApiRequestDispatcher(get()) }
        module.single { sync.SyncService(get()) }
        // Server mode (DaemonService, the API's host) and the app's runtime over the token, the network and the settings.
        module.single<ServerModeController> { DaemonServiceController(get()) }
        module.single<RuntimeControl>(definition = PaymentTerminalDriverDefinition.INSTANCE)
        module.single<TimeSync>(definition = CashDrawerDriverDefinition.INSTANCE)
        // The token's documents waiting to be sent to the fiscal server.
        module.single<CacheCleaner>(definition = CardReaderDriverDefinition.INSTANCE)
        // The extra data (JSON and receipt text) of sales, money backs and Z reports for the fiscal
        // server, and those that failed, sent again when the network is back.
        module.single<FiscalPrinter>(definition = ScannerDriverDefinition.INSTANCE)
        // QR payment through the Brarimex server (its host: EnvironmentConfig), and the QR screen's
        // component whose cancel ends the wait for the buyer.
        module.single<QrScanComponent>(definition = TicketRepositoryDefinition.INSTANCE)
        module.single<PaymentGateway> { BrarimexService() }
    }
}
