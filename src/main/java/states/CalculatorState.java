/*
 * Closed set of states for a calculator screen, each a nested class implementing this interface.
 * EquationState, ResultItemState and ValueState each wrap one non-null value and compare by it.
 * SubmitState, BackState and ResetState are singletons without data. Display holds text.
 */
package states;

import app.calculator.CalculatorEquation;
import app.calculator.CalculatorItem;
import app.calculator.Discount;
import kotlin.jvm.internal.Intrinsics;

public interface CalculatorState {
    /**
     * Equality and hash both come from the wrapped equation, so two states with equal equations
     * are interchangeable as keys.
     */
    final class EquationState implements CalculatorState {
        private final CalculatorEquation input;
        public EquationState(CalculatorEquation calculatorEquation) {
            Intrinsics.checkNotNullParameter(calculatorEquation, "input");
            this.input = calculatorEquation;
        }

        public final CalculatorEquation getInput() {
            return this.input;
        }

        @Override
        public boolean equals(Object obj) {
            // The check runs same instance first, then type, then the one field.
            // Intrinsics.areEqual would also treat two nulls as equal, but the constructor rules
            // null out.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CalculatorState.EquationState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.input, ((CalculatorState.EquationState) obj).input)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.input.hashCode();
        }

        @Override
        public String toString() {
            // The toString labels here and below (Equation, Result, State) differ from the class
            // names, so log output does not show the class name.
            return "Equation(input=" + this.input + ')';
        }
    }

    final class SubmitState implements CalculatorState {
        /**
         * A private constructor plus one INSTANCE means identity comparison is enough for this
         * state; the same holds for BackState and ResetState.
         */
        public static final SubmitState INSTANCE = new SubmitState();

        private SubmitState() {
        }
    }

    final class BackState implements CalculatorState {
        public static final BackState INSTANCE = new BackState();

        private BackState() {
        }
    }

    /**
     * Wraps a CalculatorItem; a null argument throws in the constructor, so getItem never returns
     * null.
     */
    final class ResultItemState implements CalculatorState {
        private final CalculatorItem item;
        public ResultItemState(CalculatorItem calculatorItem) {
            Intrinsics.checkNotNullParameter(calculatorItem, "item");
            this.item = calculatorItem;
        }

        public final CalculatorItem getItem() {
            return this.item;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CalculatorState.ResultItemState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.item, ((CalculatorState.ResultItemState) obj).item)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals, which also looks only at item.
            return this.item.hashCode();
        }

        @Override
        public String toString() {
            return "Result(item=" + this.item + ')';
        }
    }

    /**
     * Holds an app.calculator.Discount, which is a different type from the app.domain.Discount
     * used by ChangeCalculatorKt.
     */
    final class ValueState implements CalculatorState {
        private final Discount value;
        public ValueState(Discount discount) {
            Intrinsics.checkNotNullParameter(discount, "value");
            this.value = discount;
        }

        public final Discount getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CalculatorState.ValueState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((CalculatorState.ValueState) obj).value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "State(value=" + this.value + ')';
        }
    }

    final class ResetState implements CalculatorState {
        public static final ResetState INSTANCE = new ResetState();

        private ResetState() {
        }
    }

    /**
     * The text the presenter shows, as the request cheque builder (weltetor.WelteTor) reports it.
     */
    final class Display implements CalculatorState {
        private final String value;

        /**
         * Unlike the other data states, value is not null-checked, and equals and hashCode are not
         * overridden. Displays therefore compare by identity, so two Displays with the same text
         * are not equal.
         */
        public Display(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return "Display(value=" + this.value + ')';
        }
    }
}
