/*
 * Zero-argument supplier that returns the new-password field's visibility flag, read from its
 * MutableState on every call so a toggle is seen on the next read.
 */
package app.ui.password;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NewPasswordVisibleSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    final MutableState<Boolean> visible;

    NewPasswordVisibleSupplier(MutableState<Boolean> mutableState) {
        super(0);
        this.visible = mutableState;
    }

    @Override
    public final Boolean invoke() {
        return this.visible.getValue();
    }
}
