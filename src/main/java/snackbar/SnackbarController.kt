package snackbar

import app.state.SnackBarEvent
import app.state.StateStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

sealed class SnackbarEvent {
    data class Show(val message: String) : SnackbarEvent()
}

/** Messages for the snackbar of the main screen: the ones posted to the StateStore (Alerts, models). */
class SnackbarController(store: StateStore) {
    val messages: Flow<SnackbarEvent> = store.observeStates().map { event ->
        when (event) {
            is SnackBarEvent.ShowMessage -> SnackbarEvent.Show(event.message)
        }
    }
}
