package users2;

import e20.Function1;

import f20.Lambda;

import java.util.List;

// Every row shares the same (null) content type.
public final class UserContentTypeLambda extends Lambda implements Function1 {
    final List items;

    public UserContentTypeLambda(List list) {
        super(1);
        items = list;
    }

    @Override
    public Object L(Object o) {
        return contentType(((Number) o).intValue());
    }

    public final Object contentType(int index) {
        // The lookup still throws IndexOutOfBoundsException for an index outside the list, even
        // though its value is unused.
        items.get(index);
        return null;
    }
}
