/*
 * Persistent weight-balanced binary search tree from long keys to values, where an insert builds
 * new nodes only along the search path and reuses every untouched subtree. find and insert descend
 * by subtracting each node's stored key from the sought key. insert rebuilds the path on the way
 * back up through withChildren, which calls balance to rotate when one side grew too heavy. One
 * shared node with size 0 stands for every empty subtree.
 */
package app.collections.persistent;

// each node stores its key relative to the key of its parent
final class LongAvlTree<V> {
    static final LongAvlTree<Object> EMPTY = new LongAvlTree<>();
    private final long key;
    private final V value;
    private final LongAvlTree<V> left;
    private final LongAvlTree<V> right;
    /**
     * Node count of this subtree, used by balance to compare the two sides.
     */
    private final int size;

    private LongAvlTree() {
        this.size = 0;
        this.key = 0L;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    private LongAvlTree(long key, V value, LongAvlTree<V> left, LongAvlTree<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        this.size = left.size + 1 + right.size;
    }

    // rotates when one side holds at least five times as many nodes as the other
    private static <V> LongAvlTree<V> balance(long key, V value, LongAvlTree<V> left, LongAvlTree<V> right) {
        LongAvlTree<V> newLeft;
        LongAvlTree<V> newRight;
        int i = left.size;
        int i2 = right.size;
        // Guards the one-against-zero case, which would otherwise pass the ratio test against an
        // empty side.
        if (i + i2 > 1) {
            if (i >= i2 * 5) {
                LongAvlTree<V> leftLeft = left.left;
                LongAvlTree<V> leftRight = left.right;
                // Single rotation when the inner grandchild holds fewer than twice the outer one's
                // nodes; otherwise the double rotation below lifts the inner grandchild.
                if (leftRight.size < leftLeft.size * 2) {
                    long j = left.key;
                    // Relative keys are rebased so absolute keys stay put: with key 10, left.key
                    // -4 and leftRight.key 2, the new root gets 6, the old node 4 and leftRight
                    // -2, which are still absolutes 6, 10 and 8.
                    LongAvlTree<V> withChildren = new LongAvlTree<>(-j, value, leftRight.withKey(leftRight.key + j), right);
                    return new LongAvlTree<>(j + key, left.value, leftLeft, withChildren);
                }
                LongAvlTree<V> leftRightLeft = leftRight.left;
                LongAvlTree<V> leftRightRight = leftRight.right;
                newLeft = new LongAvlTree<>(-leftRight.key, left.value, leftLeft, leftRightLeft.withKey(leftRightLeft.key + leftRight.key));
                long j2 = leftRight.key;
                long j3 = left.key;
                newRight = new LongAvlTree<>(-j3 - j2, value, leftRightRight.withKey(leftRightRight.key + j2 + j3), right);
                return new LongAvlTree<>(j2 + j3 + key, leftRight.value, newLeft, newRight);
            } else if (i2 >= i * 5) {
                LongAvlTree<V> l = right.left;
                LongAvlTree<V> r = right.right;
                if (l.size < r.size * 2) {
                    long j4 = right.key;
                    newLeft = new LongAvlTree<>(-j4, value, left, l.withKey(l.key + j4));
                    return new LongAvlTree<>(j4 + key, right.value, newLeft, r);
                }
                LongAvlTree<V> l2 = l.left;
                LongAvlTree<V> lr = l.right;
                long j5 = l.key;
                long j6 = right.key;
                LongAvlTree<V> withChildren2 = new LongAvlTree<>(-(j6 + j5), value, left, l2.withKey(l2.key + j5 + j6));
                newRight = new LongAvlTree<>(-l.key, right.value, lr.withKey(lr.key + j5), r);
                return new LongAvlTree<>(j5 + j6 + key, l.value, withChildren2, newRight);
            } else {
                return new LongAvlTree<>(key, value, left, right);
            }
        }
        return new LongAvlTree<>(key, value, left, right);
    }

    private LongAvlTree<V> withChildren(LongAvlTree<V> left, LongAvlTree<V> right) {
        // Returns this when neither child changed, so an insert that changed nothing keeps the
        // whole path shared.
        return (left == this.left && right == this.right) ? this : balance(this.key, this.value, left, right);
    }

    private LongAvlTree<V> withKey(long key) {
        // An empty node carries no key, so it is returned as is.
        return (this.size == 0 || key == this.key) ? this : new LongAvlTree<>(key, this.value, this.left, this.right);
    }

    V find(long key) {
        if (this.size == 0) {
            return null;
        }
        long keyHere = this.key;
        if (key < keyHere) {
            return this.left.find(key - keyHere);
        }
        if (key <= keyHere) {
            return this.value;
        }
        return this.right.find(key - keyHere);
    }

    LongAvlTree<V> insert(long key, V value) {
        if (this.size == 0) {
            // On an empty subtree, the key, already relative to the parent, becomes the new leaf's
            // key, and the shared empty node serves as both children.
            return new LongAvlTree<>(key, value, this, this);
        }
        long keyHere = this.key;
        if (key < keyHere) {
            return withChildren(this.left.insert(key - keyHere, value), this.right);
        }
        if (key > keyHere) {
            return withChildren(this.left, this.right.insert(key - keyHere, value));
        }
        // Same key and the same value object: nothing to rebuild.
        if (value == this.value) {
            return this;
        }
        // A replaced value keeps the tree's shape, so no rebalancing is needed.
        return new LongAvlTree<>(key, value, this.left, this.right);
    }
}
