package app.raltenex.calc;

import app.calculator.CalculatorPlaceholder;
import app.calculator.Discount;
import app.domain.Currency;
import app.input.InputState;
import app.input.KeyboardInputState;
import app.input.NumericInputState;
import app.input.ToggledInputState;
import f20.s_2;
import z40.o_2;

public interface EditStrategy {
    ToggledInputState newModel();

    NumericInputState newDefaultModel();

    CalculatorPlaceholder formatState(Discount discount, Currency currency, InputState inputState);

    CalculatorPlaceholder formatPlaceholder(Discount discount, InputState inputState);

    KeyboardInputState newSimpleModel();

    public static final class DefaultImpls {
        public static NumericInputState newDefaultModel(EditStrategy editStrategy) {
            return new NumericInputState();
        }

        public static String formatInput(EditStrategy $this, String input, String placeholder) {
            s_2.i(input, "input");
            s_2.i(placeholder, "placeholder");
            if (o_2.x(input)) {
                return placeholder;
            }
            int lastIndex = o_2.B0(input, new char[0], false, 0, 6, null).size() == 1 ? 1 : ((String) s10.s_2.l0(o_2.B0(input, new char[0], false, 0, 6, null))).length() + 2;
            return o_2.b1(placeholder, lastIndex);
        }
    }
}
