package confirm

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A question the user answers yes or no; null while none is asked. */
class ConfirmDialogViewModel {
    class Request(val title: String, val message: String, val onResult: (Boolean) -> Unit)

    private val mutableRequest = MutableStateFlow<Request?>(null)

    val request: StateFlow<Request?> = mutableRequest

    fun answer(confirmed: Boolean) {
        val request = mutableRequest.value ?: return
        mutableRequest.value = null
        request.onResult(confirmed)
    }
}
