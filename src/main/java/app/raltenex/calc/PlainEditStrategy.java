/*
 * Builds calculator input models and display text for amounts taken as typed, with no scaling. Its
 * models supply only patterns and leave text and value conversion to their base classes.
 * formatEdit chooses a fixed placeholder by discount state. It passes that placeholder with the
 * raw input to EditStrategy's formatInput, which keeps only the part not yet covered by typing.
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
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Regex;

public final class PlainEditStrategy implements EditStrategy {

    /**
     * Toggled model holding three patterns and the one in force, which applyPattern replaces. The
     * positive pattern is taken as the start before updatePattern runs, and field initializers
     * make sure that pattern exists by then.
     */
    private static final class PlainEditModel extends ToggledInputState {

        private final Regex primaryText = new Regex("");

        private final Regex secondaryText = new Regex("");

        private final Regex tertiaryText = new Regex("");

        private Regex currentText;

        public PlainEditModel() {
            this.currentText = getPositivePattern();
            updatePattern();
        }

        @Override
        public Regex getPattern() {
            return this.currentText;
        }

        @Override
        public Regex getSignedPattern() {
            return this.secondaryText;
        }

        @Override
        public Regex getPositivePattern() {
            return this.primaryText;
        }

        @Override
        public Regex getNegativePattern() {
            return this.tertiaryText;
        }

        @Override
        public void applyPattern(Regex regex) {
            Intrinsics.checkNotNullParameter(regex, "<set-?>");
            this.currentText = regex;
        }
    }

    /**
     * Keyboard model with a single fixed pattern and the base class's text handling.
     */
    private static final class PlainSimpleModel extends KeyboardInputState {

        private final Regex text2 = new Regex("");

        public PlainSimpleModel() {
        }

        @Override
        public Regex getPattern() {
            return this.text2;
        }
    }

    @Override
    public ToggledInputState newModel() {
        return new PlainEditModel();
    }

    @Override
    public NumericInputState newDefaultModel() {
        return EditStrategy.DefaultImpls.newDefaultModel(this);
    }

    @Override
    public CalculatorPlaceholder formatState(Discount state, Currency currency, InputState editItem) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(editItem, "editItem");
        // The placeholder includes the zero amount, e.g. a currency named X gives "0.00 X", so
        // typing "7" leaves ".00 X".
        return formatEdit(state, editItem, "0.00 " + currency.name());
    }

    @Override
    public CalculatorPlaceholder formatPlaceholder(Discount state, InputState editItem) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(editItem, "editItem");
        return formatEdit(state, editItem, "0.00");
    }

    @Override
    public KeyboardInputState newSimpleModel() {
        return new PlainSimpleModel();
    }

    public CalculatorPlaceholder formatEdit(Discount state, InputState editItem, String pricePlaceholder) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(editItem, "editItem");
        Intrinsics.checkNotNullParameter(pricePlaceholder, "pricePlaceholder");
        String placeholder = pricePlaceholder;
        // Unset and non-percent signed discounts keep the price placeholder. None switches to
        // "1.000" and a percent discount to "0.00 %", and any other subtype throws.
        if (!Intrinsics.areEqual(state, Discount.Unset.INSTANCE)) {
            if (Intrinsics.areEqual(state, Discount.None.INSTANCE)) {
                placeholder = "1.000";
            } else {
                if (!(state instanceof Discount.SignedDiscount)) {
                    throw new NoWhenBranchMatchedException();
                }
                if (((Discount.SignedDiscount) state).isPercent()) {
                    placeholder = "0.00 %";
                }
            }
        }
        // The raw text, not the display text, decides how much of the placeholder is dropped.
        String value = formatInput(editItem.getRawText(), placeholder);
        // The mask 1 leaves the first constructor argument at its default, so only the second slot
        // carries text, unlike the decimal strategy, which fills both.
        return new CalculatorPlaceholder(null, value, 1, null);
    }

    public String formatInput(String editItem, String defaultString) {
        return EditStrategy.DefaultImpls.formatInput(this, editItem, defaultString);
    }
}
