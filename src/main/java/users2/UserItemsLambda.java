/*
 * Turns a lazy-list index into an item key. It looks up the item at that index and passes both the
 * index and the item to the wrapped key function.
 */
package users2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class UserItemsLambda extends Lambda implements Function1 {
    final Function2 keyFactory;
    final List items;

    public UserItemsLambda(Function2 function2, List list) {
        super(1);
        keyFactory = function2;
        items = list;
    }

    @Override
    public Object invoke(Object o) {
        return itemAt(((Number) o).intValue());
    }

    /**
     * With UserKeyLambda as keyFactory, index 2 yields the id of the third user in the list.
     */
    public final Object itemAt(int index) {
        return keyFactory.invoke(index, items.get(index));
    }
}
