package app.model.sort;

import kotlin.jvm.internal.Intrinsics;

/**
 * Элемент списка, упорядочиваемый по ключу сортировки. При равных ключах элемент,
 * для которого isResolved() == false, идёт после элемента с isResolved() == true.
 */
public abstract class SortableItem implements Comparable<SortableItem> {
    public abstract SortKey sortKey();

    public abstract boolean isResolved();

    @Override
    public int compareTo(SortableItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int comparison = this.sortKey().compareTo(other.sortKey());
        // With equal keys, a resolved item comes before an unresolved one.
        if (comparison == 0 && this.isResolved() && !other.isResolved()) {
            return -1;
        }
        // Returns 1 only when keys are equal, this is unresolved and other is resolved; otherwise
        // the key comparison is returned unchanged.
        return comparison == 0 && !this.isResolved() && other.isResolved() ? 1 : comparison;
    }
}
