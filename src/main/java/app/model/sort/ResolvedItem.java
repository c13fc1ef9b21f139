package app.model.sort;

/**
 * Элемент сортировки, который всегда считается связанным.
 */
public abstract class ResolvedItem extends SortableItem {

    @Override
    public boolean isResolved() {
        // Always true, so comparing two of these items depends on sortKey alone.
        return true;
    }
}
