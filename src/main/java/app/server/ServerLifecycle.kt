/*
 * Keeps the server's started flag apart from the app's lifecycle: start and stop only flip the
 * flag, while getLifecycle and observeState read the source's state.
 */
package app.server

import java.util.concurrent.atomic.AtomicBoolean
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
 * as MainActivity reports it. The first start runs [onFirstStart] (ServerService.init: the HTTP
 * server), once.
 */
class ServerLifecycle(
    private val source: LifecycleStateSource,
    context: CoroutineContext,
    private val onFirstStart: () -> Unit = {},
) : Lifecycle {
    private val scope = CoroutineScope(context)
    private val started = MutableStateFlow(false)
    private val initialized = AtomicBoolean(false)

    override fun start() {
        started.value = true
        // compareAndSet lets onFirstStart run once, even on a start after stop or from two
        // threads.
        if (initialized.compareAndSet(false, true)) onFirstStart()
    }

    override fun stop() {
        started.value = false
    }

    override fun getLifecycle(): StateFlow<LifecycleState> = source.stateFlow

    override fun getResume(): StateFlow<Boolean> = started

    override fun observeState(state: Class<out Lifecycle.State>, action: Function0<Unit>) {
        // The state class's simple name must equal a LifecycleState constant's name, such as
        // Resume; any other name makes valueOf throw.
        val target = LifecycleState.valueOf(state.simpleName)
        scope.launch {
            // A StateFlow hands a new collector its current value, so the action runs at once if
            // already in that state.
            source.stateFlow.filter { it == target }.collect { action.invoke() }
        }
    }
}
