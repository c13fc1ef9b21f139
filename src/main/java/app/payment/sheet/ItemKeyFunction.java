package app.payment.sheet;

import app.picker.ListPickerComponent;
import f20.u_2;

import java.util.List;

public final class ItemKeyFunction extends u_2 implements e20.l_2<Integer, Object> {
    final List<ListPickerComponent.ListPickerItem> items;

    public ItemKeyFunction(List<ListPickerComponent.ListPickerItem> list) {
        super(1);
        this.items = list;
    }

    /**
     * The key returned is always null. items.get still throws for an index outside the list.
     */
    @Override
    public final Object L(Integer num) {
        int intValue = num.intValue();
        items.get(intValue);
        return null;
    }
}
