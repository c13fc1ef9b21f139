package app.di.scope

import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import kotlin.reflect.KClass

/**
 * Helper utilities to construct string keys for definitions.
 */
object DefinitionKeys {
    /**
     * Creates a key for a definition from its class name, type qualifier and scope qualifier.
     */
    @JvmStatic
    fun key(clazz: KClass<*>, typeQualifier: Qualifier?, scopeQualifier: Qualifier): String {
        // A null type qualifier leaves the middle segment empty, giving two adjacent colons before
        // the scope qualifier.
        val nameStr = typeQualifier?.value ?: ""
        return "${clazz.getFullName()}:$nameStr:$scopeQualifier"
    }
}
