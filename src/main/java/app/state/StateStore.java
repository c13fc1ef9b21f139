package app.state;

import kotlinx.coroutines.flow.z_2;

/**
 * Holds snack bar events. updateState publishes one, and observeStates returns them as a flow.
 */
public interface StateStore {
    z_2<SnackBarEvent> observeStates();

    void updateState(SnackBarEvent snackBarEvent);
}
