package app.install;

import kotlinx.coroutines.flow.j0_2;

/**
 * Exposes the busy flag and the install status as flows, with setters for each.
 */
public interface InstallState {
    j0_2<Boolean> getBusyFlow();

    j0_2<InstallStatus> getStateFlow();

    void setBusy(boolean busy);

    void setState(InstallStatus updatedState);
}
