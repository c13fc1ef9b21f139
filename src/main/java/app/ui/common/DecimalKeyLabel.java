package app.ui.common;

import numpad.INumPadComponent;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Lambda;

/**
 * DoubleZero when state is true, Dot otherwise. This decides both the shown label and the button
 * sent on click.
 */
final class DecimalKeyLabel extends Lambda<INumPadComponent.Button> implements Function0<INumPadComponent.Button> {
    final State<Boolean> state;

    DecimalKeyLabel(State<Boolean> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final INumPadComponent.Button invoke() {
        return this.state.getValue().booleanValue() ? INumPadComponent.Button.DoubleZero : INumPadComponent.Button.Dot;
    }
}
