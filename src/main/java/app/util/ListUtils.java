/*
 * Deprecated helpers that build unmodifiable lists, choosing the empty or singleton list from
 * Collections for zero or one element.
 */
package app.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    @Deprecated
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    @Deprecated
    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    @Deprecated
    public static <T> List<T> listOf(T... elements) {
        switch (elements.length) {
            case 0:
                return emptyList();
            case 1:
                return singletonList(elements[0]);
            default:
                // Arrays.asList wraps the varargs array without copying it, so later writes to a
                // caller-supplied array show through this read-only view.
                return Collections.unmodifiableList(Arrays.asList(elements));
        }
    }
}
