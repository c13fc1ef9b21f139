package app.payment.sheet;

import app.picker.ListPickerComponent;
import f20.u_2;
import r10.h0_2;

/**
 * Click handler for one row. It selects the captured item by its id on the captured component.
 */
final class ItemClickAction extends u_2 implements e20.a_2 {
    final ListPickerComponent component;
    final ListPickerComponent.ListPickerItem item;
    ItemClickAction(final ListPickerComponent component, final ListPickerComponent.ListPickerItem item) {
        super(0);
        this.component = component;
        this.item = item;
    }

    @Override
    public final h0_2 F() {
        component.select(item.getId());
        return h0_2.a;
    }

}
