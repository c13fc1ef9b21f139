/*
 * Supplies calculator input models that treat typed digits as hundredths, plus the text shown
 * around them while editing. Both models keep raw digits and a display string. PriceFormatter
 * converts between these and values, scaling by 100 both ways and putting a point before the last
 * two digits for display. formatEdit picks the zero padding and the suffix around the typed amount
 * by discount state. The suffix is a currency, a percent sign or a quantity placeholder.
 */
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class DecimalEditStrategy implements EditStrategy {

    /**
     * Toggled model whose raw text holds the cent digits and whose getText returns the pointed
     * display form. setValue and setText each keep value, raw text and display string in step.
     */
    private static final class DecimalEditModel extends ToggledInputState {

        private final PriceFormatter formatter = new PriceFormatter(getDefaultValue());

        private final Regex primaryText = new Regex("");

        private final Regex secondaryText = new Regex("");

        private final Regex tertiaryText = new Regex("");

        /**
         * Pattern in force, replaced through applyPattern; it starts as the positive pattern.
         */
        private Regex currentText;

        /**
         * Display form of the raw text, e.g. raw "1234" is held as "12.34".
         */
        private String currentString;

        /**
         * Field initializers have already run here, so the positive pattern and the formatter
         * exist. updatePattern is called only once the pattern and display string are set.
         */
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
        public Regex getPattern() {
            return this.currentText;
        }

        /**
         * Value to text: 12.34 is kept as the value, times 100 gives raw text "1234", and the
         * display becomes "12.34".
         */
        @Override
        public void setValue(com.ionspin.kotlin.bignum.decimal.BigDecimal value) {
            Intrinsics.checkNotNullParameter(value, "value");
            applyValue(value);
            setRawText(this.formatter.formatValue(value));
            setCurrentString$app_release(this.formatter.insertDecimalPoint(getRawText()));
        }

        /**
         * Text to value: leading zeros are dropped first, so "0075" becomes raw "75", is displayed
         * as "75" and is parsed to 0.75. The value comes from the stripped text, not from the
         * argument.
         */
        @Override
        public void setText(String stringValue) {
            Intrinsics.checkNotNullParameter(stringValue, "stringValue");
            setRawText(this.formatter.stripLeadingZeros(stringValue));
            setCurrentString$app_release(this.formatter.insertDecimalPoint(getRawText()));
            applyValue(this.formatter.parseValue(getRawText()));
        }

        @Override
        public com.ionspin.kotlin.bignum.decimal.BigDecimal parse(String string) {
            Intrinsics.checkNotNullParameter(string, "string");
            return this.formatter.parseValue(string);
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

        /**
         * When the active pattern rejects the raw text, raw text and display are cleared together
         * and the value returns to the default, so the three never disagree.
         */
        @Override
        protected void validate() {
            if (!getPattern().matches(getRawText())) {
                setRawText("");
                setCurrentString$app_release(getRawText());
                applyValue(getDefaultValue());
            }
        }

        public void setCurrentString$app_release(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.currentString = str;
        }
    }

    /**
     * Keyboard model with the same hundredths conversion as DecimalEditModel, but with one fixed
     * pattern and no validate override.
     */
    private static final class DecimalSimpleModel extends KeyboardInputState {

        private final PriceFormatter formatter = new PriceFormatter(getDefaultValue());

        private final Regex text3 = new Regex("");

        private String currentString;

        public DecimalSimpleModel() {
            this.currentString = getRawText();
        }

        @Override
        public String getText() {
            return this.currentString;
        }

        @Override
        public Regex getPattern() {
            return this.text3;
        }

        @Override
        public void setValue(com.ionspin.kotlin.bignum.decimal.BigDecimal value) {
            Intrinsics.checkNotNullParameter(value, "value");
            applyValue(value);
            setRawText(this.formatter.formatValue(value));
            setCurrentString$app_release(this.formatter.insertDecimalPoint(getRawText()));
        }

        @Override
        public void setText(String stringValue) {
            Intrinsics.checkNotNullParameter(stringValue, "stringValue");
            setRawText(this.formatter.stripLeadingZeros(stringValue));
            setCurrentString$app_release(this.formatter.insertDecimalPoint(getRawText()));
            applyValue(this.formatter.parseValue(getRawText()));
        }

        @Override
        public com.ionspin.kotlin.bignum.decimal.BigDecimal parse(String string) {
            Intrinsics.checkNotNullParameter(string, "string");
            return this.formatter.parseValue(string);
        }

        public void setCurrentString$app_release(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.currentString = str;
        }
    }

    /**
     * Converts between a value and its cent-digit text; maxValue holds 100, the scale factor used
     * in both directions.
     */
    private static final class PriceFormatter {

        public static final Companion Companion = new Companion(null);
        private static final com.ionspin.kotlin.bignum.decimal.BigDecimal maxValue = com.ionspin.kotlin.bignum.decimal.BigDecimalExtensionsKt.toBigDecimal(100, null, null);
        private final com.ionspin.kotlin.bignum.decimal.BigDecimal defaultValue;
        private final Regex zeroTrimmer;

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        public PriceFormatter(com.ionspin.kotlin.bignum.decimal.BigDecimal defaultValue) {
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            this.defaultValue = defaultValue;
            // Matches any run of zeros at the start, including an empty run.
            this.zeroTrimmer = new Regex("^0*");
        }

        // Puts a decimal point before the last two characters.
        public final String insertDecimalPoint(String string) {
            Intrinsics.checkNotNullParameter(string, "string");
            // Two characters or fewer stay as typed, e.g. "5" and "45", while "123" becomes
            // "1.23".
            if (string.length() > 2) {
                return StringsKt.replaceRange(string, string.length() - 2, string.length() - 2, ".").toString();
            }
            return string;
        }

        public final String stripLeadingZeros(String string) {
            Intrinsics.checkNotNullParameter(string, "string");
            // "0012" becomes "12", and "000" becomes "".
            return this.zeroTrimmer.replace(string, "");
        }

        public final com.ionspin.kotlin.bignum.decimal.BigDecimal parseValue(String string) {
            Intrinsics.checkNotNullParameter(string, "string");
            com.ionspin.kotlin.bignum.decimal.BigDecimal it = DecimalParserKt.parseDecimalOrNull(string);
            // A failed parse (null) uses defaultValue instead; either way the number is divided by
            // 100 at the helper's default precision, so "250" gives 2.5.
            return DecimalKt.divideWithPrecision$default(it != null ? it : this.defaultValue, maxValue, 0L, 2, null);
        }

        public final String formatValue(com.ionspin.kotlin.bignum.decimal.BigDecimal value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Inverse of parseValue: 0.75 times 100 is written in plain, non-exponent form as
            // "75".
            return value.times(maxValue).toStringExpanded();
        }
    }

    /**
     * Returns the leading part of "0.00" that the display text lacks to reach four characters. ""
     * gets "0.00", and "5" gets "0.0", reading "0.05" with it. "45" gets "0.", and "1.23" or
     * longer gets nothing.
     */
    private final String zeroPadding(InputState $this$zeroPadding) {
        int i = $this$zeroPadding.getText().length();
        return StringsKt.take("0.00", Math.max(4 - i, 0));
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
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(editItem, "editItem");
        // The currency name, after a space, is the suffix shown beside the amount.
        return formatEdit(state, editItem, " " + currency.name());
    }

    @Override
    public CalculatorPlaceholder formatPlaceholder(Discount state, InputState editItem) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(editItem, "editItem");
        // Outside a currency context the price suffix is empty.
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
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(editItem, "editItem");
        Intrinsics.checkNotNullParameter(pricePlaceholder, "pricePlaceholder");
        // Unset: the first slot gets the zero padding and the second gets the price suffix.
        if (Intrinsics.areEqual(state, Discount.Unset.INSTANCE)) {
            rawAmount = zeroPadding(editItem);
            rawDiscount = pricePlaceholder;
        } else if (Intrinsics.areEqual(state, Discount.None.INSTANCE)) {
            // None: there is no padding, and the second slot keeps what remains of "1.000" after
            // the raw text, e.g. raw "2" leaves ".000".
            rawAmount = "";
            rawDiscount = formatInput(editItem.getRawText(), "1.000");
        } else if (state instanceof Discount.SignedDiscount) {
            String zeroPadding = zeroPadding(editItem);
            // Signed discount: same padding as Unset, but a percent discount shows "%" in place of
            // the price suffix.
            if (((Discount.SignedDiscount) state).isPercent()) {
                rawDiscount2 = "%";
                rawAmount2 = zeroPadding;
            } else {
                rawAmount2 = zeroPadding;
                rawDiscount2 = pricePlaceholder;
            }
            kotlin.Pair it = TuplesKt.to(rawAmount2, rawDiscount2);
            rawAmount = (String) it.getFirst();
            rawDiscount = (String) it.getSecond();
        } else {
            // Any other Discount subtype is rejected.
            throw new NoWhenBranchMatchedException();
        }
        return new CalculatorPlaceholder(rawAmount, rawDiscount);
    }

    public String formatInput(String editItem, String defaultPrice) {
        // Uses the shared rule that shortens the placeholder by what has already been typed.
        return EditStrategy.DefaultImpls.formatInput(this, editItem, defaultPrice);
    }
}
