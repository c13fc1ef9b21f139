package app.model.sort;

/**
 * Key a SortableItem is ordered by.
 */
public interface SortKey extends Comparable<SortKey> {
}
