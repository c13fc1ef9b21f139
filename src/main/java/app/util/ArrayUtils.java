/*
 * Joins several arrays of one element type into a single new array, keeping their order.
 */
package app.util;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ArrayUtils {
    public static <T> T[] concat(T[]... items) {
        if (items.length == 0) {
            // With no arguments at all, a zero-length array is returned instead of indexing
            // items[0].
            return (T[]) ((Object[]) Array.newInstance(items.getClass(), 0));
        }
        int size = 0;
        for (int index = 0; index < items.length; index++) {
            size += items[index].length;
        }
        // copyOf keeps the runtime element type of the first array and copies it in. For example,
        // concat({a,b},{c}) sizes the result to 3, then copies c in at pos 2. A null inner array
        // throws while sizes are summed.
        T[] result = (T[]) Arrays.copyOf(items[0], size);
        int pos = items[0].length;
        for (int index2 = 1; index2 < items.length; index2++) {
            int len = items[index2].length;
            System.arraycopy(items[index2], 0, result, pos, len);
            pos += len;
        }
        return result;
    }
}
