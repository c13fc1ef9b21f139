/*
 * Loads the given definitions as a Koin module into the global context for as long as the Ktor
 * application runs.
 */
package app.server

import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationStopped
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * Makes the given definitions available to the server's routes while it runs.
 */
fun Application.configureServer(serverName: String, declaration: ModuleDeclaration) {
    val serverModule = module(moduleDeclaration = declaration)
    loadKoinModules(serverModule)
    environment.log.info("$serverName: definitions loaded")
    // Unloading on stop means a later run's module is not loaded beside the old one's definitions.
    environment.monitor.subscribe(ApplicationStopped) {
        unloadKoinModules(serverModule)
    }
}
