package notification

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The text of the banner at the top of the screen; null while none is shown. */
class NotificationViewModel {
    private val mutableText = MutableStateFlow<String?>(null)

    val text: StateFlow<String?> = mutableText

    fun dismiss() { mutableText.value = null }
}
