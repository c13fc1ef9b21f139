/*
 * Immutable value that pairs the entered input text with a CalculatorPlaceholder and an optional
 * equation string. Equality, hashing and printing cover all three.
 */
package app.calculator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CalculatorEquation {
    private final String equation;
    private final String input;
    private final CalculatorPlaceholder placeholder;

    public CalculatorEquation(String input, CalculatorPlaceholder placeholder, String equation) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        this.input = input;
        this.placeholder = placeholder;
        // equation is the only field that may be null; input and placeholder are null-checked
        // above.
        this.equation = equation;
    }

    /**
     * Bit 4 of mask replaces equation with null, so callers can leave it out, while input and
     * placeholder are always taken as passed.
     */
    public /* synthetic */ CalculatorEquation(String input, CalculatorPlaceholder placeholder, String equation, int mask, DefaultConstructorMarker marker) {
        this(input, placeholder, (mask & 4) != 0 ? null : equation);
    }

    public final String getEquation() {
        return this.equation;
    }

    public final String getInput() {
        return this.input;
    }

    public final CalculatorPlaceholder getPlaceholder() {
        return this.placeholder;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalculatorEquation)) {
            return false;
        }
        CalculatorEquation calculatorEquation = (CalculatorEquation) other;
        // Intrinsics.areEqual compares with equals and accepts null on either side, which matters
        // only for the nullable equation.
        if (!Intrinsics.areEqual(this.input, calculatorEquation.input)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.placeholder, calculatorEquation.placeholder)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.equation, calculatorEquation.equation)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the input and placeholder hashes with multiplier 31 and adds 0 for a null equation.
     * This matches equals, which treats two null equations as equal.
     */
    public int hashCode() {
        int result = this.input.hashCode();
        int hashCode = ((result * 31) + this.placeholder.hashCode()) * 31;
        String equationText = this.equation;
        return hashCode + (equationText == null ? 0 : equationText.hashCode());
    }

    public String toString() {
        return "CalculatorEquation(input=" + this.input + ", placeholder=" + this.placeholder + ", equation=" + this.equation + ')';
    }
}
