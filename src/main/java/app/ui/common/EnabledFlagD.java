package app.ui.common;

import e20.Function0;
import f0.State;
import f20.Lambda;

/**
 * Reads state on every call. It is the enabledState of the percent key.
 */
final class EnabledFlagD extends Lambda<Boolean> implements Function0<Boolean> {
    final State<Boolean> state;

    EnabledFlagD(State<Boolean> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Boolean F() {
        return this.state.getValue();
    }
}
