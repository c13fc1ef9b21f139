package app.scope

import androidx.lifecycle.p_2
import org.koin.core.scope.Scope
import org.koin.core.Koin
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ScopeOwnerProvider(
    private val container: Koin,
    private val createScope: (Koin) -> Scope
) : ReadOnlyProperty<p_2, Scope> {

    /**
     * Stays null until first read; if createScope throws, it stays null and the next read tries
     * again.
     */
    private var scope: Scope? = null

    // The scope is created on first access and reused afterwards.
    override fun getValue(thisRef: p_2, property: KProperty<*>): Scope =
        scope ?: createScope(container).also { scope = it }
}
