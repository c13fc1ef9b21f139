package app.update

/**
 * Fiscal-token firmware update: whether the server offers newer firmware for the connected token,
 * and running the update.
 */
interface UpdateService {
    suspend fun runUpdate()

    suspend fun isUpdateAvailable(): Boolean

    /** The update screens' name for [runUpdate]. */
    suspend fun update() = runUpdate()

    /** The update check's name for [isUpdateAvailable]. */
    suspend fun checkUpdate(): Boolean = isUpdateAvailable()
}
