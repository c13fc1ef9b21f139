package scope

interface ScopeOwner {
    /**
     * The default fetches the scope anew on each call.
     */
    fun getScope(): org.koin.core.Koin = org.koin.mp.KoinPlatformTools.defaultContext().get()
}
