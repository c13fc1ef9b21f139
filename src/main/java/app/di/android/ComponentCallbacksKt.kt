/*
 * Picks the Koin scope for an Android component. It uses the component's own scope when it has
 * one, and otherwise the root scope of its Koin instance or of the global context.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di.android

import android.content.ComponentCallbacks
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

fun ComponentCallbacks.scopeOf(): Scope {
    return when (this) {
        is AndroidScopeComponent -> scope
        is KoinScopeComponent -> scope
        is KoinComponent -> getKoin().scopeRegistry.rootScope
        else -> GlobalContext.get().scopeRegistry.rootScope
    }
}
