/*
 * Resolves a FiscalProcessor anew on every invocation. A ComponentScope owner supplies its own
 * state holder, any other owner falls back to the root scope of its scope registry, and the
 * qualifier and parameters pass through unchanged.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package json.config

import app.enums.NameKey
import app.external.processor.FiscalProcessor
import scope.ComponentScope
import scope.ScopeOwner

class ServiceProvider(
    private val owner: ScopeOwner,
    private val qualifier: NameKey?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?,
) : () -> FiscalProcessor {

    override fun invoke(): FiscalProcessor {
        val stateHolder = when (owner) {
            is ComponentScope -> owner.stateHolder
            else -> owner.getScope().scopeRegistry.rootScope
        }
        return stateHolder.get(FiscalProcessor::class, qualifier, parameters)
    }
}
