/*
 * Observable install state: read the busy flag and the status as flows, and change them through
 * the setters.
 */
package app.install;

import kotlinx.coroutines.flow.StateFlow;

public interface InstallState {
    StateFlow<Boolean> getBusyFlow();

    StateFlow<InstallStatus> getStateFlow();

    void setBusy(boolean busy);

    void setState(InstallStatus updatedState);
}
