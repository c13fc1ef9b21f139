/*
 * Turns a per-item function into a per-index one for LazyColumn: given an index, it looks up that
 * item in the captured list and returns keyOf's result for it.
 */
package app.ui.cheque;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemKeyLambda extends Lambda implements Function1 {
    final Function1 keyOf;
    final List items;

    public ItemKeyLambda(Function1 keyOf, List items) {
        super(1);
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int index) {
        return this.keyOf.invoke(this.items.get(index));
    }
}
