package scope

interface ComponentScope : ScopeOwner {
    /**
     * Implementers supply only the state holder; getScope comes from ScopeOwner.
     */
    fun getStateHolder(): org.koin.core.scope.Scope

}
