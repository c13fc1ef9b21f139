/*
 * Text supplier for the picker's search field. Each call reads the State's current value and
 * returns its search text, so the remembered instance holds no copy of the string.
 */
package app.payment.sheet;

import app.picker.ListPickerComponent;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Lambda;

final class SelectedItemText extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    final State<ListPickerComponent.ListPickerState> state;

    SelectedItemText(final State<ListPickerComponent.ListPickerState> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final String invoke() {
        return state.getValue().getSearchText();
    }
}
