/*
 * A ScopeOwner that also exposes a Koin scope through stateHolder.
 */
package scope

interface ComponentScope : ScopeOwner {
    val stateHolder: org.koin.core.scope.Scope

}
