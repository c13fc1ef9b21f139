package app.pending

import app.network.NetworkService
import environment.EnvironmentConfig

/** The environment the pending requests are kept under: the network service's current one. */
fun NetworkService.currentSession(): EnvironmentConfig = environment
