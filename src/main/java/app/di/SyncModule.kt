package app.di

import app.events.EventListener
import app.server.Lifecycle
import app.server.ServerLifecycle
import app.status2.AvailabilityProvider
import app.status2.NetworkAvailabilityProvider
import details.DetailsNetworkClient
import details.DetailsRepository
import environment.EnvironmentConfig
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import pending.rollback.PendingRollBackService
import senddocument.CacheCleaner
import time.sync.TimeSync

/**
 * Module body for the exchange with the servers: the network and its availability, the queues of
 * documents, events, e-mails and rollbacks waiting to be sent, time sync and the app's runtime.
 */
object SyncModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<AvailabilityProvider> { NetworkAvailabilityProvider(get()) }
        // The back office's client for the register's config and catalogue (CashBoxConfigService).
        module.single<DetailsRepository> { DetailsNetworkClient(EnvironmentConfig.Prod) }
        module.single<EventListener>(definition = BluetoothDriverDefinition.INSTANCE)
        // The requests (events, documents, e-mails) waiting for the server, kept per environment.
        module.factory<app.pending.EventStore>(definition = PendingRequestRepositoryFactory.INSTANCE)
        // The shift's own counters beside the token's, checked against the token's report.
        module.single<counter.CounterClient>(definition = BarcodeScannerDriverDefinition.INSTANCE)
        module.factory<PendingRollBackService>(definition = PendingRollBackServiceFactory.INSTANCE)
        // The HTTP server's lifecycle: DaemonService starts and stops it; it follows MainActivity's states.
        module.single<Lifecycle> { ServerLifecycle(get(), Dispatchers.Default) }
        module.single { sync.SyncService(get()) }
        // The token's documents waiting to be sent to the fiscal server.
        module.single<CacheCleaner>(definition = CardReaderDriverDefinition.INSTANCE)
        module.single<TimeSync>(definition = CashDrawerDriverDefinition.INSTANCE)
    }
}
