/*
 * Holds a start string and an end string as an immutable value, with equality and hashing over
 * both. Either string defaults to an empty string when the mask constructor asks for it.
 */
package app.calculator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalculatorPlaceholder {
    private final String start;
    private final String end;

    public CalculatorPlaceholder(String first, String second) {
        Intrinsics.checkNotNullParameter(first, "start");
        Intrinsics.checkNotNullParameter(second, "end");
        start = first;
        end = second;
    }

    public /* synthetic */ CalculatorPlaceholder(String first, String second, int mask, DefaultConstructorMarker defmark) {
        // Bit 1 of mask replaces the first argument with an empty string, and bit 2 does the same
        // for the second. The null-checked constructor then stores the result.
        this((mask & 1) != 0 ? "" : first, (mask & 2) != 0 ? "" : second);
    }

    public final String getEnd() {
        return end;
    }

    public final String getStart() {
        return start;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalculatorPlaceholder)) {
            return false;
        }
        CalculatorPlaceholder placeholder = (CalculatorPlaceholder) other;
        if (!Intrinsics.areEqual(start, placeholder.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(end, placeholder.end)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are non-null, so neither hash needs a null guard.
        return (start.hashCode() * 31) + end.hashCode();
    }

    @Override
    public String toString() {
        return "CalculatorPlaceholder(start=" + start + ", end=" + end + ")";
    }

    public CalculatorPlaceholder() {
        // Mask 3 sets both bits, so the nulls passed here are never stored and both fields become
        // empty strings.
        this(null, null, 3, null);
    }
}
