/*
 * Holds the update screen's UI state, mirroring the install state alongside a loading flag raised
 * while a button action runs. Both click handlers ignore taps while loading, run their work on the
 * IO dispatcher and mark the install state busy.
 */
package valsavik

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.install.InstallState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.UpdateService

class ValsaVikViewModel(
  private val skoUpdatedStatusHandler: InstallState,
  private val skoUpdateManager: UpdateService,
) : ViewModel() {

  private val _uiState = MutableStateFlow(ValsaVikState())
  val uiState = _uiState.asStateFlow()

  init {
    viewModelScope.launch(Dispatchers.IO) {
      // Each new install state replaces updateState but keeps the current loading flag untouched.
      skoUpdatedStatusHandler.stateFlow.collectLatest { state->
        _uiState.update { it.copy(state, it.isLoading) }
      }
    }
  }

  fun updateClicked() {
    // Blocks a second tap while an update is already in flight.
    if (_uiState.value.isLoading) return
    _uiState.update { it.copy(it.updateState, true) }

    viewModelScope.launch(Dispatchers.IO) {
      try {
        skoUpdateManager.update()
        // Reached only if update() returns without throwing; on an exception the trace is printed
        // and busy is not set.
        skoUpdatedStatusHandler.setBusy(true)
      } catch (exception: Exception) {
        exception.printStackTrace()
      } finally {
        // Runs on both success and failure, so loading is always cleared afterwards.
        _uiState.update { it.copy(it.updateState, false) }
      }
    }
  }

  fun updateLaterClicked() {
    if (_uiState.value.isLoading) return

    viewModelScope.launch(Dispatchers.IO) {
      // Loading stays on: the screen is left once the status is updated
      _uiState.update { it.copy(it.updateState, true) }
      skoUpdatedStatusHandler.setBusy(true)
    }
  }
}
