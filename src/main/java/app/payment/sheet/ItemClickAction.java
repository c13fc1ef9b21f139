/*
 * Click handler for one picker row. When invoked, it passes the captured item's value to the
 * captured component's select method and returns Unit. Both references are fixed at construction.
 */
package app.payment.sheet;

import app.picker.ListPickerComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ItemClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final ListPickerComponent component;
    final ListPickerComponent.ListPickerItem item;
    ItemClickAction(final ListPickerComponent component, final ListPickerComponent.ListPickerItem item) {
        super(0);
        this.component = component;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        component.select(item.getValue());
        return Unit.INSTANCE;
    }

}
