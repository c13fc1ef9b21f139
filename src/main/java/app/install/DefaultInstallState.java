/*
 * Holds install progress as two observable state flows, a busy flag and an InstallStatus, and
 * changes them through setters.
 */
package app.install;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DefaultInstallState implements InstallState {
    /**
     * Busy starts as null, not false, so a collector can tell that no busy value has been set yet.
     */
    private final MutableStateFlow<Boolean> busyValue = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow<Boolean> busyFlow = busyValue;
    /**
     * Status is Request until the first setState call.
     */
    private final MutableStateFlow<InstallStatus> stateValue = StateFlowKt.MutableStateFlow(InstallStatus.Request);
    /**
     * The getters return the same mutable flows that the setters write, so holders can also set
     * values directly.
     */
    private final MutableStateFlow<InstallStatus> stateFlow = stateValue;

    @Override
    public void setState(InstallStatus updatedState) {
        Intrinsics.checkNotNullParameter(updatedState, "updatedState");
        stateValue.setValue(updatedState);
    }

    @Override
    public void setBusy(boolean busy) {
        busyValue.setValue(busy);
    }

    @Override
    public MutableStateFlow<InstallStatus> getStateFlow() {
        return stateFlow;
    }

    @Override
    public MutableStateFlow<Boolean> getBusyFlow() {
        return busyFlow;
    }
}
