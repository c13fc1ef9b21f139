/*
 * Adapts a per-item function to the index-based form LazyColumn.items expects. The boxed index is
 * unboxed, used to look up the item in the captured list, and that item is passed to $key. An
 * index outside the list makes List.get throw.
 */
package settings.pelnelin;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemIndexLambda extends Lambda implements Function1 {
    final Function1 $key;
    final List $items;

    public ItemIndexLambda(Function1 consumer, List list) {
        super(1);
        this.$key = consumer;
        this.$items = list;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int i) {
        return this.$key.invoke(this.$items.get(i));
    }
}
