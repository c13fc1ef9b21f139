/*
 * Passes actions to collectors of a shared flow, emitting each one from a new coroutine on the
 * main dispatcher.
 */
package drawer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DrawerMenuEventHandler : Presenter {
    private val eventsView = MutableSharedFlow<Action>()

    override fun getEvents(): MutableSharedFlow<Action> = eventsView

    override fun send(event: Action) {
        // With default settings, emit waits for the current collectors, and an action sent while
        // nothing collects is lost.
        CoroutineScope(Dispatchers.Main).launch {
            eventsView.emit(event)
        }
    }
}
