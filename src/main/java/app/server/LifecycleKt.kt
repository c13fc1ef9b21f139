/*
 * Shortcuts over Lifecycle: observeState by reified state type, and checks for the Resume and
 * Destroy states.
 */
package app.server

import lifecycle.LifecycleState

inline fun <reified S : Lifecycle.State> Lifecycle.observeState(noinline action: () -> Unit) =
    observeState(S::class.java, action)

val LifecycleState.isResume: Boolean
    get() = this == LifecycleState.Resume

val LifecycleState.isDestroy: Boolean
    get() = this == LifecycleState.Destroy
