/*
 * Turns a list index into the value the wrapped function returns for the item at that index; the
 * screen passes it as the content-type lambda of its lazy list.
 */
package cashbox.documents.details2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

// Applies the per-item lambda to the item at a list index
public final class ItemKeyIndexMapper extends Lambda implements Function1 {
    final Function1 action;
    final List items;

    public ItemKeyIndexMapper(Function1 action, List list) {
        super(1);
        this.action = action;
        this.items = list;
    }

    @Override
    public Object invoke(Object obj) {
        return keyAt(((Number) obj).intValue());
    }

    public final Object keyAt(int n) {
        // The index must lie in 0 until the list size; items.get throws for anything outside that
        // range.
        return this.action.invoke(items.get(n));
    }
}
