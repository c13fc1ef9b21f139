package app.ui.common;

import numpad.INumPadComponent;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * True unless the button currently in selectedValue appears in disabledButtons. Both states are
 * read on each call, so a toggled decimal key is checked against its own entry.
 */
final class NotSelectedButton extends Lambda<Boolean> implements Function0<Boolean> {
    final State<List<INumPadComponent.Button>> disabledButtons;
    final State<INumPadComponent.Button> selectedValue;

    NotSelectedButton(State<? extends List<? extends INumPadComponent.Button>> state, State<? extends INumPadComponent.Button> state2) {
        super(0);
        this.disabledButtons = (State<List<INumPadComponent.Button>>) (State) state;
        this.selectedValue = (State<INumPadComponent.Button>) state2;
    }

    @Override
    public final Boolean invoke() {
        return !this.disabledButtons.getValue().contains(this.selectedValue.getValue());
    }
}
