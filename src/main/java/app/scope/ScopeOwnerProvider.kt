/*
 * Property delegate that builds one TimeSyncResponse2 from the container with createScope on the
 * first read and returns it on every later read.
 */
package app.scope

import androidx.lifecycle.p_2
import di.scope.TimeSyncResponse2
import x60.a_2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ScopeOwnerProvider(
    private val container: a_2,
    private val createScope: (a_2) -> TimeSyncResponse2
) : ReadOnlyProperty<p_2, TimeSyncResponse2> {

    /**
     * Stays null until the first getValue; thisRef is ignored, so every reader of this delegate
     * shares one scope.
     */
    private var scope: TimeSyncResponse2? = null

    // The scope is created on first access and reused afterwards.
    override fun getValue(thisRef: p_2, property: KProperty<*>): TimeSyncResponse2 =
        scope ?: createScope(container).also { scope = it }
}
