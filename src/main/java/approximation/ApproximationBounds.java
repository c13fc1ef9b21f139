/*
 * Holds an immutable pair of lower and upper values of any type T, with value-based equality,
 * hashing and a readable text form. getLower and getLowerBound return the same field, as do
 * getUpper and getUpperBound. Nothing checks that lower and upper are ordered or non-null.
 */
package approximation;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds<T> {
    private final T lower;
    private final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final T getLower() {
        return this.lower;
    }

    public final T getUpper() {
        return this.upper;
    }

    public final T getLowerBound() {
        return this.lower;
    }

    public final T getUpperBound() {
        return this.upper;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be an
        // ApproximationBounds whose lower and upper are each equal, with null matching null. The
        // cast is raw, so type arguments are not compared.
        if (this != obj) {
            if (!(obj instanceof ApproximationBounds)) {
                return false;
            }
            ApproximationBounds approximationBounds = (ApproximationBounds) obj;
            if (!Intrinsics.areEqual(this.lower, approximationBounds.lower) || !Intrinsics.areEqual(this.upper, approximationBounds.upper)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        T t = this.lower;
        int upperHash = 0;
        // A null side hashes as 0. For example, a lower hash of 2 and an upper hash of 5 give 2 *
        // 31 + 5 = 67.
        int lowerHash = (t == null ? 0 : t.hashCode()) * 31;
        T t2 = this.upper;
        if (t2 != null) {
            upperHash = t2.hashCode();
        }
        return lowerHash + upperHash;
    }

    @Override
    public String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ')';
    }
}
