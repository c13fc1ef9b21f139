package app.server

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the HTTP API is up, for the screens that show it.
 */
class ServerConnectionStatus {
    val appServerStartedStateFlow = MutableStateFlow(AppServerStartedStatus.STOPPED)
}

enum class AppServerStartedStatus {
    STARTED,
    STOPPED,
}
