/*
 * Base for partial date values compared field by field, where size, getFieldType and getValue
 * drive compareTo, equals and hashCode. Field types come from the field object that f returns for
 * the current chronology.
 */
package time.base;

import h60.r_2;

import l60.h_2;

public abstract class AbstractPartial implements r_2, Comparable<r_2> {
    protected AbstractPartial() {
    }

    /**
     * Both partials need the same size and the same field type objects at each index, checked by
     * reference, or a ClassCastException is thrown. After that the first index with differing
     * values decides, so values [2020, 5] against [2020, 7] give -1. Chronology is ignored here,
     * unlike in equals.
     */
    public int compareTo(r_2 other) {
        if (this == other) {
            return 0;
        }
        if (size() != other.size()) {
            throw new ClassCastException("ReadablePartial objects must have matching field types");
        }
        for (int i = 0; i < size(); i++) {
            if (getFieldType(i) != other.getFieldType(i)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
        }
        for (int i2 = 0; i2 < size(); i2++) {
            if (getValue(i2) > other.getValue(i2)) {
                return 1;
            }
            if (getValue(i2) < other.getValue(i2)) {
                return -1;
            }
        }
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof r_2)) {
            return false;
        }
        r_2 other = (r_2) o;
        if (size() != other.size()) {
            return false;
        }
        for (int i = 0; i < size(); i++) {
            if (getValue(i) != other.getValue(i) || getFieldType(i) != other.getFieldType(i)) {
                return false;
            }
        }
        return h_2.a(getChronology(), other.getChronology());
    }

    protected abstract h60.c_2 f(int i, h60.a_2 chronology);

    public int hashCode() {
        int i = 157;
        for (int i2 = 0; i2 < size(); i2++) {
            i = (((i * 23) + getValue(i2)) * 23) + getFieldType(i2).hashCode();
        }
        // For one field with value 5 the loop gives ((157*23+5)*23) = 83168 plus the type's hash,
        // and the chronology hash is added last.
        return i + getChronology().hashCode();
    }

    public h60.d_2 getFieldType(int i) {
        return f(i, getChronology()).p();
    }
}
