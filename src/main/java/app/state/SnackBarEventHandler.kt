/*
 * Sends snack bar events to observers through a shared flow with no replay, so collectors receive
 * only the events emitted while they are subscribed.
 */
package app.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SnackBarEventHandler : StateStore {
    private val events = MutableSharedFlow<SnackBarEvent>()
    private val eventFlow = events.asSharedFlow()

    private var eventJob: Job? = null

    override fun observeStates(): SharedFlow<SnackBarEvent> = eventFlow

    override fun updateState(event: SnackBarEvent) {
        eventJob?.cancel() // cancel the previous event if a new call is received

        // emit suspends until every current subscriber takes the event, so cancelling the previous
        // job drops an event that is still waiting.
        eventJob = CoroutineScope(Dispatchers.IO).launch {
            events.emit(event)
        }
    }
}
