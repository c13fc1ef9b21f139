/*
 * Holds one process-wide Koin container. Start creates it, records it and then applies the
 * declaration, while get returns it or fails before start.
 */
package context

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.dsl.KoinAppDeclaration

internal object KoinContextImpl : KoinContext {

    private var koin: Koin? = null

    private var application: KoinApplication? = null

    private fun register(koinApplication: KoinApplication) {
        if (koin == null) {
            this.application = koinApplication
            koin = koinApplication.koin
        } else {
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        }
    }

    /**
     * Locking makes concurrent starts run one at a time, and the second one throws in register
     * before its declaration runs.
     */
    override fun start(appDeclaration: KoinAppDeclaration): KoinApplication = synchronized(this) {
        val koinApplication = KoinApplication.init()
        register(koinApplication)
        appDeclaration(koinApplication)
        // Runs after the declaration so that eager definitions are created.
        koinApplication.createEagerInstances()
        koinApplication
    }

    override fun get(): Koin =
        koin ?: error("KoinApplication has not been started")

}
