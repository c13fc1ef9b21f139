/*
 * Zero-argument action that inverts the repeat-password field's visibility flag held in a
 * MutableState; EditPasswordBottomSheet remembers it keyed on that state.
 */
package app.ui.password;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ToggleRepeatPasswordVisibility extends Lambda implements Function0 {
    final MutableState<Boolean> visible;

    ToggleRepeatPasswordVisibility(MutableState<Boolean> mutableState) {
        super(0);
        this.visible = mutableState;
    }

    @Override
    public Object invoke() {
        toggleRepeatVisibility();
        return Unit.INSTANCE;
    }

    public final void toggleRepeatVisibility() {
        MutableState<Boolean> mutableState = this.visible;
        // Reads and then writes the flag, so true becomes false and false becomes true.
        mutableState.setValue(Boolean.valueOf(!mutableState.getValue().booleanValue()));
    }
}
