package app.cashbox.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

// Maps an item index to the value the selector gives for the item at that index.
public final class KeyLambda extends Lambda implements Function1 {
    final Function1 keySelector;
    final List items;

    public KeyLambda(Function1 keySelector, List items) {
        super(1);
        this.keySelector = keySelector;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return keyAt(((Number) index).intValue());
    }

    /**
     * index must lie within items; the list is held, not copied, and read at call time.
     */
    public final Object keyAt(int index) {
        return this.keySelector.invoke(this.items.get(index));
    }
}
