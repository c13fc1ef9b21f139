/*
 * Exposes the button held in a Compose state as a zero-argument supplier and reads the state on
 * each call. This way the decimal key's label and click value follow the derived key state.
 */
package app.ui.common;

import app.numpad.NumPadContract;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Lambda;

final class SelectedValue extends Lambda<NumPadContract.NumPadButton> implements Function0<NumPadContract.NumPadButton> {
    final State<NumPadContract.NumPadButton> state;

    SelectedValue(State<? extends NumPadContract.NumPadButton> state) {
        super(0);
        this.state = (State<NumPadContract.NumPadButton>) state;
    }

    @Override
    public final NumPadContract.NumPadButton invoke() {
        return this.state.getValue();
    }
}
