package scope

interface ScopeOwner {
    /**
     * The default fetches the scope anew on each call.
     */
    fun getScope(): x60.a_2 = m70.b_2.a.a().get()
}
