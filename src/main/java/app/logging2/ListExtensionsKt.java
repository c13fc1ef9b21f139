/*
 * Copy-on-write list edits. Each function copies the input into a mutable list, makes one change
 * and returns a new read-only list, leaving the input untouched.
 */
package app.logging2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ListExtensionsKt {
    public static final <T> List<T> insertAt(List<? extends T> list, int index, T item) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List mutable = CollectionsKt.toMutableList(list);
        // Index may equal the list size, which appends. An index outside 0..size throws
        // IndexOutOfBoundsException.
        mutable.add(index, item);
        return CollectionsKt.toList(mutable);
    }

    public static final <T> List<T> removeItem(List<? extends T> list, T item) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List mutable = CollectionsKt.toMutableList(list);
        // Removes only the first element equal to item. If item is absent, an equal copy is
        // returned.
        mutable.remove(item);
        return CollectionsKt.toList(mutable);
    }

    public static final <T> List<T> replaceItem(List<? extends T> list, T item, T replacement) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Only the first occurrence is replaced. If item is absent, indexOf gives -1 and the
        // remove below throws IndexOutOfBoundsException.
        int indexOf = list.indexOf(item);
        List mutable = CollectionsKt.toMutableList(list);
        mutable.remove(indexOf);
        mutable.add(indexOf, replacement);
        return CollectionsKt.toList(mutable);
    }

    public static final <T> List<T> moveItem(List<? extends T> list, int index, T item) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List mutable = CollectionsKt.toMutableList(list);
        // Overwrites the element at index with item and does not remove item from any other
        // position. Example: [a, b, c] with index 1 and item c gives [a, c, c].
        mutable.remove(index);
        mutable.add(index, item);
        return CollectionsKt.toList(mutable);
    }
}
