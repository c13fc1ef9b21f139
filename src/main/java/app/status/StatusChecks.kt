package app.status

/**
 * Each suspending check resolves to a Boolean.
 */
interface StatusChecks {
    suspend fun isLoggedIn(): Boolean

    suspend fun isOnline(): Boolean

    suspend fun isRegistered(): Boolean

    suspend fun isSyncEnabled(): Boolean
}
