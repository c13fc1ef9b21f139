/*
 * Immutable UI state for the update screen: the current install status and whether work is in
 * progress. Instances are replaced, not changed, through copy or copyDefault, and the mask
 * constructor fills in Request and false for any field that is left out.
 */
package valsavik;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.install.InstallStatus;

public final class ValsaVikState {
    private final InstallStatus updateState;
    private final boolean isLoading;

    public ValsaVikState() {
        // Mask 3 sets both default bits, so the null status is swapped for Request before the null
        // check runs.
        this(null, false, 3, null);
    }

    public ValsaVikState(InstallStatus updateState, boolean isLoading) {
        Intrinsics.checkNotNullParameter(updateState, "updateState");
        this.updateState = updateState;
        this.isLoading = isLoading;
    }

    public static ValsaVikState copyDefault(ValsaVikState valsaVikState, InstallStatus installStatus, boolean z, int i, Object obj) {
        // Bit 1 keeps the old status and bit 2 keeps the old flag; for example, mask 2 with
        // Installed gives status Installed and the original isLoading.
        if ((i & 1) != 0) {
            installStatus = valsaVikState.updateState;
        }
        if ((i & 2) != 0) {
            z = valsaVikState.isLoading;
        }
        return valsaVikState.copy(installStatus, z);
    }

    public final ValsaVikState copy(InstallStatus updateState, boolean isLoading) {
        Intrinsics.checkNotNullParameter(updateState, "updateState");
        return new ValsaVikState(updateState, isLoading);
    }

    public final InstallStatus getUpdateState() {
        return this.updateState;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public ValsaVikState(InstallStatus updateState, boolean isLoading, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? InstallStatus.Request : updateState, (mask & 2) != 0 ? false : isLoading);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValsaVikState)) {
            return false;
        }
        ValsaVikState valsaVikState = (ValsaVikState) obj;
        return this.updateState == valsaVikState.updateState && this.isLoading == valsaVikState.isLoading;
    }

    @Override
    public int hashCode() {
        // Example: a loading state hashes to its status hash times 31, plus 1.
        return (this.updateState.hashCode() * 31) + (this.isLoading ? 1 : 0);
    }

    @Override
    public String toString() {
        InstallStatus updateState = this.updateState;
        boolean z = this.isLoading;
        return "ValsaVikState(updateState=" + updateState + ", isLoading=" + z + ")";
    }
}
