package app.raltenex.calc;

import app.calculator.CalculatorPlaceholder;
import app.calculator.Discount;
import app.domain.Currency;
import app.input.InputState;
import app.input.KeyboardInputState;
import app.input.NumericInputState;
import app.input.ToggledInputState;
import f20.s_2;
import r10.q_2;
import z40.k_2;

public final class PlainEditStrategy implements EditStrategy {

    private static final class PlainEditModel extends ToggledInputState {

        private final k_2 primaryText = new k_2("");

        private final k_2 secondaryText = new k_2("");

        private final k_2 tertiaryText = new k_2("");

        private k_2 currentText;

        public PlainEditModel() {
            this.currentText = getPositivePattern();
            updatePattern();
        }

        @Override
        public k_2 getPattern() {
            return this.currentText;
        }

        @Override
        public k_2 getSignedPattern() {
            return this.secondaryText;
        }

        @Override
        public k_2 getPositivePattern() {
            return this.primaryText;
        }

        @Override
        public k_2 getNegativePattern() {
            return this.tertiaryText;
        }

        @Override
        public void applyPattern(k_2 regex) {
            s_2.i(regex, "<set-?>");
            this.currentText = regex;
        }
    }

    private static final class PlainSimpleModel extends KeyboardInputState {

        private final k_2 text2 = new k_2("");

        public PlainSimpleModel() {
        }

        @Override
        public k_2 getPattern() {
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
        s_2.i(state, "state");
        s_2.i(currency, "currency");
        s_2.i(editItem, "editItem");
        return formatEdit(state, editItem, "0.00 " + currency.name());
    }

    @Override
    public CalculatorPlaceholder formatPlaceholder(Discount state, InputState editItem) {
        s_2.i(state, "state");
        s_2.i(editItem, "editItem");
        return formatEdit(state, editItem, "0.00");
    }

    @Override
    public KeyboardInputState newSimpleModel() {
        return new PlainSimpleModel();
    }

    public CalculatorPlaceholder formatEdit(Discount state, InputState editItem, String pricePlaceholder) {
        s_2.i(state, "state");
        s_2.i(editItem, "editItem");
        s_2.i(pricePlaceholder, "pricePlaceholder");
        String placeholder = pricePlaceholder;
        if (!s_2.d(state, Discount.Unset.INSTANCE)) {
            if (s_2.d(state, Discount.None.INSTANCE)) {
                placeholder = "1.000";
            } else {
                if (!(state instanceof Discount.SignedDiscount)) {
                    throw new q_2();
                }
                if (((Discount.SignedDiscount) state).isPercent()) {
                    placeholder = "0.00 %";
                }
            }
        }
        String value = formatInput(editItem.getRawText(), placeholder);
        return new CalculatorPlaceholder(null, value, 1, null);
    }

    public String formatInput(String editItem, String defaultString) {
        return EditStrategy.DefaultImpls.formatInput(this, editItem, defaultString);
    }
}
