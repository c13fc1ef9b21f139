/*
 * Keeps a Product state flow in step with the install-state busy flow. A non-null flag is copied
 * into the state and passed back through setBusy. A null flag starts an update check, and the
 * updating flag is set to the opposite of that check's result.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.install.InstallState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import update.UpdateService

class MainActivityViewModel(
    private val skoUpdateManager: UpdateService,
    private val skoUpdatedStatusHandler: InstallState
) :
    ViewModel() {
    private val mutableState = MutableStateFlow(Product())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels a checkUpdate still running when a new value arrives.
            skoUpdatedStatusHandler.busyFlow.collectLatest { flag ->
                if (flag != null) {
                    mutableState.value = mutableState.value.withSkoUpdating(flag)
                    skoUpdatedStatusHandler.setBusy(flag)
                } else {
                    val result = try {
                        skoUpdateManager.checkUpdate()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failed check counts as false, so the state then shows updating as
                        // true.
                        false
                    }
                    mutableState.value = mutableState.value.withSkoUpdating(!result)
                    skoUpdatedStatusHandler.setBusy(!result)
                }
            }
        }
    }
}
