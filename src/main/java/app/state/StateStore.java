/*
 * Pairs a writer, updateState, with a SharedFlow of SnackBarEvent values to observe.
 */
package app.state;

import kotlinx.coroutines.flow.SharedFlow;

public interface StateStore {
    SharedFlow<SnackBarEvent> observeStates();

    void updateState(SnackBarEvent snackBarEvent);
}
