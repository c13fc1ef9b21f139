/*
 * Yields true unless the button currently held in the second state appears in the list held in the
 * first. Both states are read on each call, so a derivedStateOf wrapper follows changes to either
 * one.
 */
package app.ui.common;

import app.numpad.NumPadContract;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class NotSelectedButton extends Lambda<Boolean> implements Function0<Boolean> {
    final State<List<NumPadContract.NumPadButton>> disabledButtons;
    final State<NumPadContract.NumPadButton> selectedValue;

    NotSelectedButton(State<? extends List<? extends NumPadContract.NumPadButton>> state, State<? extends NumPadContract.NumPadButton> state2) {
        super(0);
        // The casts only widen the wildcard types. The State objects themselves are stored
        // unchanged.
        this.disabledButtons = (State<List<NumPadContract.NumPadButton>>) (State) state;
        this.selectedValue = (State<NumPadContract.NumPadButton>) state2;
    }

    @Override
    public final Boolean invoke() {
        return !this.disabledButtons.getValue().contains(this.selectedValue.getValue());
    }
}
