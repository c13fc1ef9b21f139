package ui.printer.connect;

import e20.l_2;

import f20.Lambda;

import java.util.List;

/**
 * Turns a list index into a key by applying $selector to $items at that index. The index must be
 * below the captured list's size.
 */
public final class ItemKeyMapper extends Lambda implements l_2 {
    final l_2 $selector;
    final List $items;

    public ItemKeyMapper(l_2 selector, List list) {
        super(1);
        this.$selector = selector;
        this.$items = list;
    }

    @Override
    public Object L(Object o) {
        return mapAt(((Number) o).intValue());
    }

    public final Object mapAt(int index) {
        return this.$selector.L(this.$items.get(index));
    }
}
