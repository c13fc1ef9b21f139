package app.server

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Set when a request needed a connected printer while the app was not on screen.
 */
class PrinterStatus {
    private val state = MutableStateFlow(false)
    val flow: StateFlow<Boolean> = state

    var value: Boolean
        get() = state.value
        set(value) {
            state.value = value
        }
}
