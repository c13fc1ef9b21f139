package time.sync

/**
 * Synchronises the fiscal token's clock with the fiscal server.
 */
interface TimeSync {
    suspend fun syncTime()

    /** OpenShiftUseCase's name for [syncTime]. */
    suspend fun sync() = syncTime()
}

/** The same service under the name OpenShiftUseCase asks Koin for. */
typealias TimeSyncer = TimeSync
