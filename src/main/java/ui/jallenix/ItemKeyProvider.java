/*
 * Supplies the function passed as the third argument of LazyListScope.items, the per-row content
 * type. It calls items.get(i), which throws for an index outside the list, and returns null for
 * every row.
 */
package ui.jallenix;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemKeyProvider extends Lambda implements Function1 {
    final List items;

    public ItemKeyProvider(List list) {
        super(1);
        this.items = list;
    }

    public final Object invoke(int i) {
        this.items.get(i);
        return null;
    }

    @Override
    public Object invoke(Object p0) {
        return invoke(((Number) p0).intValue());
    }
}
