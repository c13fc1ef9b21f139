/*
 * Turns a list index into a key. invoke unboxes the Number index, and mapAt passes the element of
 * $items at that index to $selector. An index outside the list throws from List.get.
 */
package ui.printer.connect;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemKeyMapper extends Lambda implements Function1 {
    final Function1 $selector;
    final List $items;

    public ItemKeyMapper(Function1 selector, List list) {
        super(1);
        this.$selector = selector;
        this.$items = list;
    }

    @Override
    public Object invoke(Object o) {
        return mapAt(((Number) o).intValue());
    }

    public final Object mapAt(int index) {
        return this.$selector.invoke(this.$items.get(index));
    }
}
