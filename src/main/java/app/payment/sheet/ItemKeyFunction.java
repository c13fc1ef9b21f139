/*
 * Per-index function handed to the lazy list next to the row renderer. For index i it reads
 * items.get(i), which throws for an index outside the list, and always returns null.
 */
package app.payment.sheet;

import app.picker.ListPickerComponent;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemKeyFunction extends Lambda<Object> implements kotlin.jvm.functions.Function1<Integer, Object> {
    final List<ListPickerComponent.ListPickerItem> items;

    public ItemKeyFunction(List<ListPickerComponent.ListPickerItem> list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Integer num) {
        int intValue = num.intValue();
        items.get(intValue);
        return null;
    }
}
