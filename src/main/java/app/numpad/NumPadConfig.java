/*
 * Immutable pair of number-pad flags: whether the count may be toggled and whether terminal input
 * is wanted. Both flags take part in equality, hashing and the text form.
 */
package app.numpad;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NumPadConfig {

    private final boolean canToggleCount;
    private final boolean terminalInput;

    public NumPadConfig(boolean canToggleCount, boolean terminalInput) {
        this.canToggleCount = canToggleCount;
        this.terminalInput = terminalInput;
    }

    public NumPadConfig() {
        // Passes mask 3, so both defaults apply: canToggleCount becomes true and terminalInput
        // becomes false, whatever the two false arguments say.
        this(false, false, 3, null);
    }

    // Bits of num pick the arguments that fall back to their defaults.
    public NumPadConfig(boolean canToggleCount, boolean terminalInput, int num, DefaultConstructorMarker defaultConstructorMarker) {
        this((num & 1) != 0 ? true : canToggleCount, (num & 2) != 0 ? false : terminalInput);
    }

    public final boolean getCanToggleCount() {
        return this.canToggleCount;
    }

    public final boolean getTerminalInput() {
        return this.terminalInput;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumPadConfig)) {
            return false;
        }
        NumPadConfig numPadConfig = (NumPadConfig) obj;
        if (this.canToggleCount != numPadConfig.canToggleCount) {
            return false;
        }
        return this.terminalInput == numPadConfig.terminalInput;
    }

    public int hashCode() {
        // Each flag counts as 1 or 0, and the first is weighted by 31: (true, false) hashes to 31
        // and (false, true) hashes to 1.
        return ((this.canToggleCount ? 1 : 0) * 31) + (this.terminalInput ? 1 : 0);
    }

    public String toString() {
        return "NumPadConfig(canToggleCount=" + this.canToggleCount + ", terminalInput=" + this.terminalInput + ")";
    }
}
