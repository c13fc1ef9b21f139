/*
 * Callback set the active cashier mode receives: calculator input, a currency change and a clear
 * request. `ModeHandlerDefaults` gives an empty clear.
 */
package app.cashier;

import app.calculator.CalculatorInput;
import app.domain.Currency;

public interface ModeHandler {
    void onInput(CalculatorInput input);

    void onCurrency(Currency currency);

    void onClear();

    public static final class ModeHandlerDefaults {
        // Default onClear: nothing to reset.
        public static void onClearDefault(ModeHandler handler) {
        }
    }
}
