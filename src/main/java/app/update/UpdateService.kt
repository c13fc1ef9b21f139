package app.update

/**
 * The fiscal token's firmware ("SKO") update: FirmwareUpdateManager checks for and uploads a new
 * version.
 */
interface UpdateService {
    suspend fun runUpdate()

    suspend fun isUpdateAvailable(): Boolean

    /** What the start screen asks: true when an update is available. */
    suspend fun checkUpdate(): Boolean = isUpdateAvailable()

    suspend fun update() = runUpdate()
}
