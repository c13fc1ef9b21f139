package loadermodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the whole screen waits for work to finish. */
class LoaderViewModel {
    private val mutableLoading = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = mutableLoading
}
