package app.cashbox.documents;

import e20.l_2;

import f20.u_2;

import java.util.List;

// Maps an item index to the value the selector gives for the item at that index.
public final class KeyLambda extends u_2 implements l_2 {
    final l_2 keySelector;
    final List items;

    public KeyLambda(l_2 keySelector, List items) {
        super(1);
        this.keySelector = keySelector;
        this.items = items;
    }

    @Override
    public Object L(Object index) {
        return keyAt(((Number) index).intValue());
    }

    /**
     * index must lie within items; the list is held, not copied, and read at call time.
     */
    public final Object keyAt(int index) {
        return this.keySelector.L(this.items.get(index));
    }
}
