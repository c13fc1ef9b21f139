/*
 * Declares a start-once and look-up contract for a Koin container.
 */
package context

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.KoinAppDeclaration

internal interface KoinContext {
    fun start(appDeclaration: KoinAppDeclaration): KoinApplication
    fun get(): Koin
}
