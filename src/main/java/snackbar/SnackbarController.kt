package snackbar

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

sealed class SnackbarEvent {
    data class Show(val message: String) : SnackbarEvent()
}

/** Messages for the snackbar of the main screen. */
class SnackbarController {
    private val mutableMessages = MutableSharedFlow<SnackbarEvent>(extraBufferCapacity = 1)

    val messages: SharedFlow<SnackbarEvent> = mutableMessages
}
