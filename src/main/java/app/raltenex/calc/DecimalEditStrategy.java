package app.raltenex.calc;

import app.calculator.CalculatorPlaceholder;
import app.calculator.Discount;
import app.domain.Currency;
import app.input.InputState;
import app.input.KeyboardInputState;
import app.input.NumericInputState;
import app.input.ToggledInputState;
import app.logging2.DecimalKt;
import app.logging2.DecimalParserKt;
import f20.s_2;
import r10.q_2;
import r10.y_2;
import z40.k_2;
import z40.o_2;

public final class DecimalEditStrategy implements EditStrategy {

    private static final class DecimalEditModel extends ToggledInputState {

        private final PriceFormatter formatter = new PriceFormatter(getDefaultValue());

        private final k_2 primaryText = new k_2("");

        private final k_2 secondaryText = new k_2("");

        private final k_2 tertiaryText = new k_2("");

        private k_2 currentText;

        private String currentString;

        public DecimalEditModel() {
            this.currentText = getPositivePattern();
            this.currentString = getRawText();
            updatePattern();
        }

        @Override
        public String getText() {
            return this.currentString;
        }

        @Override
        public k_2 getPattern() {
            return this.currentText;
        }

        @Override
        public void setValue(uu.a_2 value) {
            s_2.i(value, "value");
            applyValue(value);
            setRawText(this.formatter.formatValue(value));
            setCurrentString$app_release(this.formatter.insertDecimalPoint(getRawText()));
        }

        @Override
        public void setText(String stringValue) {
            s_2.i(stringValue, "stringValue");
            setRawText(this.formatter.stripLeadingZeros(stringValue));
            setCurrentString$app_release(this.formatter.insertDecimalPoint(getRawText()));
            applyValue(this.formatter.parseValue(getRawText()));
        }

        @Override
        public uu.a_2 parse(String string) {
            s_2.i(string, "string");
            return this.formatter.parseValue(string);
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

        @Override
        protected void validate() {
            if (!getPattern().d(getRawText())) {
                setRawText("");
                setCurrentString$app_release(getRawText());
                applyValue(getDefaultValue());
            }
        }

        public void setCurrentString$app_release(String str) {
            s_2.i(str, "<set-?>");
            this.currentString = str;
        }
    }

    private static final class DecimalSimpleModel extends KeyboardInputState {

        private final PriceFormatter formatter = new PriceFormatter(getDefaultValue());

        private final k_2 text3 = new k_2("");

        private String currentString;

        public DecimalSimpleModel() {
            this.currentString = getRawText();
        }

        @Override
        public String getText() {
            return this.currentString;
        }

        @Override
        public k_2 getPattern() {
            return this.text3;
        }

        @Override
        public void setValue(uu.a_2 value) {
            s_2.i(value, "value");
            applyValue(value);
            setRawText(this.formatter.formatValue(value));
        }

        @Override
        public void setText(String stringValue) {
            s_2.i(stringValue, "stringValue");
            setRawText(this.formatter.stripLeadingZeros(stringValue));
            setCurrentString$app_release(this.formatter.insertDecimalPoint(getRawText()));
            applyValue(this.formatter.parseValue(getRawText()));
        }

        @Override
        public uu.a_2 parse(String string) {
            s_2.i(string, "string");
            return this.formatter.parseValue(string);
        }

        public void setCurrentString$app_release(String str) {
            s_2.i(str, "<set-?>");
            this.currentString = str;
        }
    }

    private static final class PriceFormatter {

        public static final Companion Companion = new Companion(null);
        private static final uu.a_2 maxValue = uu.b_2.e(100, null, null, 3, null);
        private final uu.a_2 defaultValue;
        private final k_2 zeroTrimmer;

        public static final class Companion {
            private Companion() {
            }

            public Companion(f20.k_2 $constructor_marker) {
                this();
            }
        }

        public PriceFormatter(uu.a_2 defaultValue) {
            s_2.i(defaultValue, "defaultValue");
            this.defaultValue = defaultValue;
            this.zeroTrimmer = new k_2("^0*");
        }

        // Puts a decimal point before the last two characters.
        public final String insertDecimalPoint(String string) {
            s_2.i(string, "string");
            if (string.length() > 2) {
                return o_2.w0(string, string.length() - 2, string.length() - 2, ".").toString();
            }
            return string;
        }

        public final String stripLeadingZeros(String string) {
            s_2.i(string, "string");
            return this.zeroTrimmer.e(string, "");
        }

        public final uu.a_2 parseValue(String string) {
            s_2.i(string, "string");
            uu.a_2 it = DecimalParserKt.parseDecimalOrNull(string);
            return DecimalKt.divideWithPrecision$default(it != null ? it : this.defaultValue, maxValue, 0L, 2, null);
        }

        public final String formatValue(uu.a_2 value) {
            s_2.i(value, "value");
            return value.M0(maxValue).O0();
        }
    }

    private final String zeroPadding(InputState $this$zeroPadding) {
        int i = $this$zeroPadding.getText().length();
        return o_2.h1("0.00", Math.max(4 - i, 0));
    }

    @Override
    public ToggledInputState newModel() {
        return new DecimalEditModel();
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
        return formatEdit(state, editItem, " " + currency.name());
    }

    @Override
    public CalculatorPlaceholder formatPlaceholder(Discount state, InputState editItem) {
        s_2.i(state, "state");
        s_2.i(editItem, "editItem");
        return formatEdit(state, editItem, "");
    }

    @Override
    public KeyboardInputState newSimpleModel() {
        return new DecimalSimpleModel();
    }

    public CalculatorPlaceholder formatEdit(Discount state, InputState editItem, String pricePlaceholder) {
        String rawAmount;
        String rawAmount2;
        String rawDiscount;
        String rawDiscount2;
        s_2.i(state, "state");
        s_2.i(editItem, "editItem");
        s_2.i(pricePlaceholder, "pricePlaceholder");
        if (s_2.d(state, Discount.Unset.INSTANCE)) {
            rawAmount = zeroPadding(editItem);
            rawDiscount = pricePlaceholder;
        } else if (s_2.d(state, Discount.None.INSTANCE)) {
            rawAmount = "";
            rawDiscount = formatInput(editItem.getRawText(), "1.000");
        } else if (state instanceof Discount.SignedDiscount) {
            String zeroPadding = zeroPadding(editItem);
            if (((Discount.SignedDiscount) state).isPercent()) {
                rawDiscount2 = "%";
                rawAmount2 = zeroPadding;
            } else {
                rawAmount2 = zeroPadding;
                rawDiscount2 = pricePlaceholder;
            }
            r10.s_2 it = y_2.a(rawAmount2, rawDiscount2);
            rawAmount = (String) it.a();
            rawDiscount = (String) it.b();
        } else {
            throw new q_2();
        }
        return new CalculatorPlaceholder(rawAmount, rawDiscount);
    }

    public String formatInput(String editItem, String defaultPrice) {
        return EditStrategy.DefaultImpls.formatInput(this, editItem, defaultPrice);
    }
}
