/*
 * Set of user actions passed to CalculatorPresenter.handleInput. Every kind except NumberInput is
 * a stateless singleton reached through its instance field, and NumberInput carries the typed
 * characters. The presenter finds NumberInput by instanceof and every other kind by comparing
 * against its singleton. A new kind therefore needs its own branch there, or it only triggers an
 * output send.
 */
package app.calculator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CalculatorInput {

    private CalculatorInput() {}

    /**
     * The marker argument is ignored, and the nested kinds all pass null.
     */
    public CalculatorInput(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Start extends CalculatorInput {
        /**
         * The singletons do not override equals, so the presenter's comparisons against instance
         * match only this exact object.
         */
        public static final Start instance = new Start();
        private Start() { super(null); }
    }

    public static final class Clear extends CalculatorInput {
        public static final Clear instance = new Clear();
        private Clear() { super(null); }
    }

    public static final class Backspace extends CalculatorInput {
        public static final Backspace instance = new Backspace();
        private Backspace() { super(null); }
    }

    public static final class Operator extends CalculatorInput {
        public static final Operator instance = new Operator();
        private Operator() { super(null); }
    }

    public static final class Percent extends CalculatorInput {
        public static final Percent instance = new Percent();
        private Percent() { super(null); }
    }

    public static final class Reset extends CalculatorInput {
        public static final Reset instance = new Reset();
        private Reset() { super(null); }
    }

    public static final class Calculate extends CalculatorInput {
        public static final Calculate instance = new Calculate();
        private Calculate() { super(null); }
    }

    public static final class Decimal extends CalculatorInput {
        public static final Decimal instance = new Decimal();
        private Decimal() { super(null); }
    }

    /**
     * Equality and hash depend only on the value text, so two NumberInput objects with the same
     * text are interchangeable. toString prints it as Number(value=...).
     */
    public static final class NumberInput extends CalculatorInput {
        private final String value;

        public NumberInput(String value) {
            super(null);
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NumberInput)) {
                return false;
            }
            NumberInput numberInput = (NumberInput) other;
            if (!Intrinsics.areEqual(this.value, numberInput.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "Number(value=" + this.value + ')';
        }
    }

    public static final class EnablePercent extends CalculatorInput {
        public static final EnablePercent instance = new EnablePercent();
        private EnablePercent() { super(null); }
    }

    public static final class DisablePercent extends CalculatorInput {
        public static final DisablePercent instance = new DisablePercent();
        private DisablePercent() { super(null); }
    }

    public static final class ToggleSign extends CalculatorInput {
        public static final ToggleSign instance = new ToggleSign();
        private ToggleSign() { super(null); }
    }
}
