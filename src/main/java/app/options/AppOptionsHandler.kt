/*
 * send launches a main-dispatcher coroutine that emits each effect into a shared flow, which
 * getEvents exposes read-only.
 */
package app.options

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AppOptionsHandler : EffectChannel {
    /**
     * No replay or buffer: effects sent with no collector are lost.
     */
    private val eventChannel: MutableSharedFlow<Effect> = MutableSharedFlow()
    private val eventFlow = eventChannel.asSharedFlow()
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    override fun getEvents(): SharedFlow<Effect> = eventFlow

    override fun send(appOptionsEvent: Effect) {
        scope.launch { eventChannel.emit(appOptionsEvent) }
    }
}
