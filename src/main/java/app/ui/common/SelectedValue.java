package app.ui.common;

import numpad.INumPadComponent;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the current button in state on each call, giving the dynamic key the decimal variant of
 * this pass.
 */
final class SelectedValue extends Lambda<INumPadComponent.Button> implements Function0<INumPadComponent.Button> {
    final State<INumPadComponent.Button> state;

    SelectedValue(State<? extends INumPadComponent.Button> state) {
        super(0);
        this.state = (State<INumPadComponent.Button>) state;
    }

    @Override
    public final INumPadComponent.Button invoke() {
        return this.state.getValue();
    }
}
