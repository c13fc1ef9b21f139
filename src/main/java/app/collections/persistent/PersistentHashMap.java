/*
 * Persistent hash map that groups entries into ConsList buckets, stored in an IntKeyedTree under
 * each key's hashCode. get scans one bucket with equals. put replaces or adds an entry by building
 * a new bucket and a new tree path, leaving this map unchanged. The size field is kept as a
 * running total of bucket lengths.
 */
package app.collections.persistent;

public final class PersistentHashMap<K, V> {
    private static final PersistentHashMap<Object, Object> EMPTY;
    // buckets of entries, keyed by hash code
    private final IntKeyedTree<ConsList<MapEntry<K, V>>> root;
    private final int size;

    /**
     * Throws IllegalStateException whose message names minus for index 1 and empty otherwise;
     * empty() passes 0.
     */
    private static void throwIllegalNull(int index) {
        Object[] args = new Object[2];
        args[0] = "kotlin/reflect/jvm/internal/pcollections/HashPMap";
        if (index != 1) {
            args[1] = "empty";
        } else {
            args[1] = "minus";
        }
        String message = String.format("@NotNull method %s.%s must not return null", args);
        IllegalStateException ex = new IllegalStateException(message);
        throw ex;
    }

    private PersistentHashMap(IntKeyedTree<ConsList<MapEntry<K, V>>> root, int size) {
        this.root = root;
        this.size = size;
    }

    public static <K, V> PersistentHashMap<K, V> empty() {
        PersistentHashMap map = EMPTY;
        if (map == null) {
            throwIllegalNull(0);
        }
        return map;
    }

    private ConsList<MapEntry<K, V>> bucketAt(int hashCode) {
        ConsList<MapEntry<K, V>> cons = this.root.get(hashCode);
        return cons == null ? ConsList.empty() : cons;
    }

    /**
     * Returns the position of the first entry whose key equals o, or -1.
     */
    private static <K, V> int indexOfKey(ConsList<MapEntry<K, V>> cons, Object o) {
        int index = 0;
        while (true) {
            if (cons == null || cons.size() <= 0) {
                break;
            }
            if (!cons.head.key.equals(o)) {
                index++;
                cons = cons.tail;
            } else {
                return index;
            }
        }
        return -1;
    }

    /**
     * Keys must be non-null, as get and put call hashCode on them.
     */
    public V get(Object obj) {
        ConsList<MapEntry<K, V>> cons = bucketAt(obj.hashCode());
        while (true) {
            if (cons == null || cons.size() <= 0) {
                break;
            }
            MapEntry<K, V> m = cons.head;
            if (!m.key.equals(obj)) {
                cons = cons.tail;
            } else {
                return m.value;
            }
        }
        return null;
    }

    public PersistentHashMap<K, V> put(K k, V v) {
        ConsList<MapEntry<K, V>> cons = bucketAt(k.hashCode());
        int oldBucketSize = cons.size();
        int indexOfOld = indexOfKey(cons, k);
        if (indexOfOld != -1) {
            // removeAt drops the first entry with an equal key, which is the one indexOfKey found.
            cons = cons.removeAt(indexOfOld);
        }
        ConsList<MapEntry<K, V>> cons2 = cons.prepend(new MapEntry<>(k, v));
        // Size adjusts by the bucket's change: a bucket of 2 that holds k stays at 2, so size is
        // unchanged; without k it grows to 3, so size goes up by 1.
        return new PersistentHashMap<>(this.root.put(k.hashCode(), cons2), (this.size - oldBucketSize) + cons2.size());
    }

    static {
        IntKeyedTree<ConsList<MapEntry<Object, Object>>> empty = IntKeyedTree.empty();
        int i = 0;
        EMPTY = new PersistentHashMap<>(empty, i);
    }
}
