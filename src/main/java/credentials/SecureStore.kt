package credentials

/** Holds the token's credentials between reads; setCache refills it from the token. */
interface SecureStore {
    fun setCache()

    /** Refills the cache (the runtime calls it on start). */
    fun refresh() = setCache()

    /** The id of the server environment the token belongs to: its operator's code. */
    suspend fun readEnvironmentId(): Int
}
