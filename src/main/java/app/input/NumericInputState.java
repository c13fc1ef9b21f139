/*
 * Concrete input state for a bounded positive decimal field: it starts at one and falls back to
 * one, uses the Discount.None keyboard, and accepts only text matching its fixed pattern.
 */
package app.input;

import kotlin.jvm.internal.Intrinsics;
import app.calculator.Discount;
import kotlin.text.Regex;

public final class NumericInputState extends InputState {
    private final com.ionspin.kotlin.bignum.decimal.BigDecimal defaultValue = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getONE();

    private com.ionspin.kotlin.bignum.decimal.BigDecimal value = this.getDefaultValue();

    private final Discount.None keyboard = Discount.None.INSTANCE;

    /**
     * Regex.matches needs the whole string to match: one to four integer digits, then an optional
     * dot with up to three decimals. So "1234.567" and "5." pass, while "12345", "1.2345" and the
     * empty string fail.
     */
    private final Regex pattern = new Regex("^([0-9]{1,4}(\\.[0-9]{0,3})?$|^0\\.[0-9]{0,3})$");

    public NumericInputState() {
        super(null);
    }

    public com.ionspin.kotlin.bignum.decimal.BigDecimal getValue() {
        return value;
    }

    @Override
    public void applyValue(com.ionspin.kotlin.bignum.decimal.BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    @Override
    public com.ionspin.kotlin.bignum.decimal.BigDecimal getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public Discount.None getKeyboard() {
        return this.keyboard;
    }

    @Override
    public Regex getPattern() {
        return this.pattern;
    }
}
