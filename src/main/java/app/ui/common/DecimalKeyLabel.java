/*
 * Picks the button that the decimal key stands for from a boolean state: true gives DoubleZero and
 * false gives Dot. Inside derivedStateOf, the result follows that state.
 */
package app.ui.common;

import app.numpad.NumPadContract;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Lambda;

final class DecimalKeyLabel extends Lambda<NumPadContract.NumPadButton> implements Function0<NumPadContract.NumPadButton> {
    final State<Boolean> state;

    DecimalKeyLabel(State<Boolean> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final NumPadContract.NumPadButton invoke() {
        return this.state.getValue().booleanValue() ? NumPadContract.NumPadButton.DoubleZero : NumPadContract.NumPadButton.Dot;
    }
}
