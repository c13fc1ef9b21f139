package app.session

import kotlinx.coroutines.flow.SharedFlow

/**
 * Loads the cash box's configuration from the server and stores it; the flow emits after each
 * completed load. Callers also reach it under the names below, which lead to the same members.
 */
interface SessionApi {
    suspend fun checkAndSetConfig()

    fun getConfigFlow(): SharedFlow<Unit>

    suspend fun setConfigs() = checkAndSetConfig()

    suspend fun updateConfigs() = checkAndSetConfig()

    fun configUpdates(): SharedFlow<Unit> = getConfigFlow()
}
