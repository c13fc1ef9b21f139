/*
 * Update function that ignores the current flag and returns the value fixed at construction;
 * invoke unboxes the current value, so it must be non-null.
 */
package app.numpad;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SetTerminalInput extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
    final boolean value;

    SetTerminalInput(boolean z) {
        super(1);
        this.value = z;
    }

    @Override
    public Boolean invoke(Boolean current) {
        return update(current);
    }

    public final Boolean update(boolean z) {
        return Boolean.valueOf(this.value);
    }
}
