package scope

interface ComponentScope : ScopeOwner {
    /**
     * Implementers supply only the state holder; getScope comes from ScopeOwner.
     */
    fun getStateHolder(): i70.a_2

}
