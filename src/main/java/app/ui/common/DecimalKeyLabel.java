package app.ui.common;

import numpad.INumPadComponent;
import e20.Function0;
import f0.State;
import f20.Lambda;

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
    public final INumPadComponent.Button F() {
        return this.state.getValue().booleanValue() ? INumPadComponent.Button.DoubleZero : INumPadComponent.Button.Dot;
    }
}
