package context

import org.koin.core.KoinApplication
import org.koin.dsl.KoinAppDeclaration
import org.koin.mp.KoinPlatformTools

/**
 * Starts a new KoinApplication in the default context.
 */
fun startApplication(appDeclaration: KoinAppDeclaration): KoinApplication {
    // Goes through Koin's platform default context, not KoinContextImpl.
    return KoinPlatformTools.defaultContext().startKoin(appDeclaration)
}
