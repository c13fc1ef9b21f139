package app.payment.sheet;

import app.picker.ListPickerComponent;
import f0.k2_2;
import f20.u_2;

/**
 * Gives the search field the current search text from the state each time it is called.
 */
final class SelectedItemText extends u_2 implements e20.a_2<String> {
    final k2_2<ListPickerComponent.ListPickerState> state;

    SelectedItemText(final k2_2<ListPickerComponent.ListPickerState> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final String F() {
        return state.getValue().getSearchText();
    }
}
