/*
 * Adapts a per-item content-type function to an index: the index is unboxed, the item at that
 * position in the captured list is taken, and $type is applied to it.
 */
package settings.pelnelin;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeLambda extends Lambda implements Function1 {
    final List $items;
    final Function1 $type;

    public ItemTypeLambda(Function1 consumer, List list) {
        super(1);
        this.$type = consumer;
        this.$items = list;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int i) {
        return this.$type.invoke(this.$items.get(i));
    }
}
