/*
 * Fixed key–value pair used as a hash-map bucket entry, with equality and hashing over both fields
 * that tolerate null.
 */
package app.collections.persistent;

import java.io.Serializable;

final class MapEntry<K, V> implements Serializable {
    public final K key;
    public final V value;

    public MapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MapEntry)) {
            return false;
        }
        MapEntry other = (MapEntry) obj;
        K k = this.key;
        Object k2 = other.key;
        // Two null keys count as equal; otherwise the key's own equals decides, and values are
        // compared the same way.
        if (k == null ? k2 == null : k.equals(k2)) {
            V v = this.value;
            Object v2 = other.value;
            if (v == null ? v2 == null : v.equals(v2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        K k = this.key;
        int hashCode = k == null ? 0 : k.hashCode();
        V v = this.value;
        // XOR of both hash codes, with 0 standing for null.
        return hashCode ^ (v != null ? v.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "" + this.key + "=" + this.value;
    }
}
