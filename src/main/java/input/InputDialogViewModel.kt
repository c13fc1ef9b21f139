package input

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A text the user is asked to type; null while none is asked. */
class InputDialogViewModel {
    class Request(val title: String, val placeholder: String, val onResult: (String?) -> Unit)

    private val mutableRequest = MutableStateFlow<Request?>(null)

    val request: StateFlow<Request?> = mutableRequest

    fun answer(text: String?) {
        val request = mutableRequest.value ?: return
        mutableRequest.value = null
        request.onResult(text)
    }
}
