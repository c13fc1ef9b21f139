package ui.cashbox;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Per-index callback given with the entries list. Every index yields null, but an index outside
 * the list still throws.
 */
public final class ListItemKeyProvider extends Lambda implements Function1 {
    final List $lazyItems;

    public ListItemKeyProvider(List $lazyItems) {
        super(1);
        this.$lazyItems = $lazyItems;
    }

    @Override
    public Object invoke(Object obj) {
        return itemAt(((Number) obj).intValue());
    }

    // The item is looked up but no content type is given for it
    public final Object itemAt(final int i) {
        this.$lazyItems.get(i);
        return null;
    }
}
