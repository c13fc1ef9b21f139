/*
 * Translates each number-pad button into the calculator input it stands for. Digit keys become new
 * NumberInput objects that carry their digit text. All other keys map to the calculator's
 * single-instance command inputs.
 */
package app.logging2;

import app.calculator.CalculatorInput;

import app.numpad.NumPadContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardKeyMapperKt {
    public static final CalculatorInput toKeyboardKey(NumPadContract.NumPadButton numPadButton) {
        Intrinsics.checkNotNullParameter(numPadButton, "<this>");
        switch (numPadButton) {
            case Seven:
                return new CalculatorInput.NumberInput("7");
            case Eight:
                return new CalculatorInput.NumberInput("8");
            case Nine:
                return new CalculatorInput.NumberInput("9");
            case Multiply:
                // Multiply maps to the generic Operator input, which carries no operator kind.
                return CalculatorInput.Operator.instance;
            case Four:
                return new CalculatorInput.NumberInput("4");
            case Five:
                return new CalculatorInput.NumberInput("5");
            case Six:
                return new CalculatorInput.NumberInput("6");
            // Done triggers Calculate.
            case Done:
                return CalculatorInput.Calculate.instance;
            case One:
                return new CalculatorInput.NumberInput("1");
            case Two:
                return new CalculatorInput.NumberInput("2");
            case Three:
                return new CalculatorInput.NumberInput("3");
            // Additional maps to Start.
            case Additional:
                return CalculatorInput.Start.instance;
            case Clear:
                return CalculatorInput.Clear.instance;
            case Zero:
                return new CalculatorInput.NumberInput("0");
            // DoubleZero carries the two-character text "00" in one input, not two separate zero
            // inputs.
            case DoubleZero:
                return new CalculatorInput.NumberInput("00");
            case Dot:
                return CalculatorInput.Decimal.instance;
            case Percent:
                return CalculatorInput.Percent.instance;
            // Correct maps to Backspace, which is distinct from Clear above.
            case Correct:
                return CalculatorInput.Backspace.instance;
            default:
                // Reached only by a NumPadButton constant that has no case above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
