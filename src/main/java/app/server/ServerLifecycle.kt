package app.server

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import lifecycle.LifecycleState
import lifecycle.LifecycleStateSource

/**
 * The server's Lifecycle: started and stopped by DaemonService, and following the app's lifecycle
 * as MainActivity reports it.
 */
class ServerLifecycle(
    private val source: LifecycleStateSource,
    context: CoroutineContext,
) : Lifecycle {
    private val scope = CoroutineScope(context)
    private val started = MutableStateFlow(false)

    override fun start() {
        started.value = true
    }

    override fun stop() {
        started.value = false
    }

    override fun getLifecycle(): StateFlow<LifecycleState> = source.stateFlow

    override fun getResume(): StateFlow<Boolean> = started

    override fun observeState(state: Class<out Lifecycle.State>, action: Function0<Unit>) {
        val target = LifecycleState.valueOf(state.simpleName)
        scope.launch {
            source.stateFlow.filter { it == target }.collect { action.invoke() }
        }
    }
}
