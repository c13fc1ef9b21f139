/*
 * Wraps a boolean Compose state as a zero-argument predicate and returns its current value on each
 * call. numPad uses it to enable the decimal key.
 */
package app.ui.common;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Lambda;

final class EnabledFlagB extends Lambda<Boolean> implements Function0<Boolean> {
    final State<Boolean> state;

    EnabledFlagB(State<Boolean> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Boolean invoke() {
        return this.state.getValue();
    }
}
