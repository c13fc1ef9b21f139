/*
 * Zero-argument action that inverts the new-password field's visibility flag held in a
 * MutableState; EditPasswordBottomSheet remembers it keyed on that state.
 */
package app.ui.password;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ToggleNewPasswordVisibility extends Lambda implements Function0 {
    final MutableState<Boolean> visible;

    ToggleNewPasswordVisibility(MutableState<Boolean> mutableState) {
        super(0);
        this.visible = mutableState;
    }

    @Override
    public Object invoke() {
        toggleNewVisibility();
        return Unit.INSTANCE;
    }

    public final void toggleNewVisibility() {
        MutableState<Boolean> mutableState = this.visible;
        // Reads and then writes the flag, so true becomes false and false becomes true.
        mutableState.setValue(Boolean.valueOf(!mutableState.getValue().booleanValue()));
    }
}
