/*
 * Persistent map from int keys to values that delegates to a LongAvlTree, with keys widened to
 * long; a missing key reads as null.
 */
package app.collections.persistent;

final class IntKeyedTree<V> {
    private static final IntKeyedTree<Object> EMPTY = new IntKeyedTree<>(LongAvlTree.EMPTY);
    private final LongAvlTree<V> root;

    private IntKeyedTree(LongAvlTree<V> root) {
        this.root = root;
    }

    public static <V> IntKeyedTree<V> empty() {
        return (IntKeyedTree<V>) EMPTY;
    }

    private IntKeyedTree<V> withRoot(LongAvlTree<V> root) {
        // Keeps identity when the insert changed nothing.
        return root == this.root ? this : new IntKeyedTree<>(root);
    }

    public V get(int key) {
        return this.root.find(key);
    }

    public IntKeyedTree<V> put(int key, V item) {
        return withRoot(this.root.insert(key, item));
    }
}
