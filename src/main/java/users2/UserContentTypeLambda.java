/*
 * Supplies the content type that the lazy user list asks for at each index.
 */
package users2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

// Every row shares the same (null) content type.
public final class UserContentTypeLambda extends Lambda implements Function1 {
    final List items;

    public UserContentTypeLambda(List list) {
        super(1);
        items = list;
    }

    @Override
    public Object invoke(Object o) {
        return contentType(((Number) o).intValue());
    }

    /**
     * The get call still checks the index first, so an index outside the list throws
     * IndexOutOfBoundsException instead of returning null.
     */
    public final Object contentType(int index) {
        items.get(index);
        return null;
    }
}
