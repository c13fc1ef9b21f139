/*
 * Defines how a calculator input is modelled and displayed: which input-model variants to create
 * and how a discount state plus an input becomes a CalculatorPlaceholder. DefaultImpls holds the
 * shared bodies both strategies call. These are a plain NumericInputState as default model and
 * formatInput, which trims a placeholder by what has been typed.
 */
package app.raltenex.calc;

import app.calculator.CalculatorPlaceholder;
import app.calculator.Discount;
import app.domain.Currency;
import app.input.InputState;
import app.input.KeyboardInputState;
import app.input.NumericInputState;
import app.input.ToggledInputState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
            Intrinsics.checkNotNullParameter(input, "input");
            Intrinsics.checkNotNullParameter(placeholder, "placeholder");
            // Blank or whitespace-only input shows the whole placeholder.
            if (StringsKt.isBlank(input)) {
                return placeholder;
            }
            // The placeholder's rest after the typed digits: "2.5" keeps "0 BYN" of "0.00 BYN", "2" keeps ".00 BYN".
            int lastIndex = StringsKt.split(input, new char[]{'.'}, false, 0).size() == 1 ? 1 : ((String) kotlin.collections.CollectionsKt.last(StringsKt.split(input, new char[]{'.'}, false, 0))).length() + 2;
            // Only the digits after the last point count, and input with no point drops one
            // character whatever its length. So "12" on "0.00" leaves ".00", and "3." leaves "00".
            return StringsKt.drop(placeholder, lastIndex);
        }
    }
}
