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
        module.factory<PendingRollBackService>(definition = PendingRollBackServiceFactory.INSTANCE)
        // The HTTP server's lifecycle: DaemonService starts and stops it; it follows MainActivity's states.
        module.single<Lifecycle> { ServerLifecycle(get(), Dispatchers.Default) }
        module.single { sync.SyncService(get()) }
        // The token's documents waiting to be sent to the fiscal server.
        module.single<CacheCleaner>(definition = CardReaderDriverDefinition.INSTANCE)
    }
}
