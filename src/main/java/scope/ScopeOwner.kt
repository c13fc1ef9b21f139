/*
 * A KoinComponent whose default getScope returns the Koin instance held by the platform's default
 * Koin context.
 */
package scope

interface ScopeOwner : org.koin.core.component.KoinComponent {
    fun getScope(): org.koin.core.Koin = org.koin.mp.KoinPlatformTools.defaultContext().get()
}
