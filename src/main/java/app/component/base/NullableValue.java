/*
 * Immutable box for a possibly null value that is compared and hashed by its content.
 */
package app.component.base;

import kotlin.jvm.internal.Intrinsics;

public final class NullableValue<T> {
    private final T value;

    public NullableValue(T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullableValue)) {
            return false;
        }

        NullableValue that = (NullableValue) other;
        // Intrinsics.areEqual is null-safe, so two boxes holding null are equal, and the hash of
        // such a box is 0.
        if (!Intrinsics.areEqual(value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T t = value;
        return t == null ? 0 : t.hashCode();
    }

    @Override
    public String toString() {
        return "NullableValue(value=" + value + ")";
    }
}
