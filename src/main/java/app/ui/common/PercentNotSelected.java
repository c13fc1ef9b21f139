/*
 * Yields true while the button list held in the given Compose state does not contain Percent. The
 * state is read inside invoke, so a derivedStateOf wrapper tracks the list.
 */
package app.ui.common;

import app.numpad.NumPadContract;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class PercentNotSelected extends Lambda<Boolean> implements Function0<Boolean> {
    final State<List<NumPadContract.NumPadButton>> state;

    PercentNotSelected(State<? extends List<? extends NumPadContract.NumPadButton>> state) {
        super(0);
        // The double cast only widens the wildcard type. The same State object is kept.
        this.state = (State<List<NumPadContract.NumPadButton>>) (State) state;
    }

    @Override
    public final Boolean invoke() {
        return !this.state.getValue().contains(NumPadContract.NumPadButton.Percent);
    }
}
