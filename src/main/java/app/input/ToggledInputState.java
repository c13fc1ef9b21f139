/*
 * Input state with a zero default whose accepted format depends on two flags, negative and
 * decimalAllowed. Changing either flag picks one of three subclass patterns and hands it to
 * applyPattern. It then clears the text and resets the value if the current text no longer fits.
 * getKeyboard reports both flags to the keyboard as a fresh SignedDiscount.
 */
package app.input;

import kotlin.jvm.internal.Intrinsics;
import app.calculator.Discount;
import kotlin.text.Regex;

public abstract class ToggledInputState extends InputState {
    private final com.ionspin.kotlin.bignum.decimal.BigDecimal defaultValue = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();

    private com.ionspin.kotlin.bignum.decimal.BigDecimal value = this.getDefaultValue();

    private boolean negative;

    private boolean decimalAllowed = true;

    public ToggledInputState() {
        super(null);
    }

    @Override
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal getDefaultValue() {
        return this.defaultValue;
    }

    public com.ionspin.kotlin.bignum.decimal.BigDecimal getValue() {
        return value;
    }

    @Override
    public void applyValue(com.ionspin.kotlin.bignum.decimal.BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    public final boolean isNegative() {
        return this.negative;
    }

    public final boolean isDecimalAllowed() {
        return this.decimalAllowed;
    }

    public final void setNegative(boolean negative) {
        this.negative = negative;
        // updatePattern runs before validate, so the pattern chosen for the new flag has already
        // been applied when validate reads getPattern.
        this.updatePattern();
        this.validate();
    }

    /** A percent discount is one that allows decimals (see CalculatorPresenter.computeDiscount). */
    public final void setPercent(boolean percent) {
        setDecimalAllowed(percent);
    }

    public final void setDecimalAllowed(boolean decimalAllowed) {
        this.decimalAllowed = decimalAllowed;
        this.updatePattern();
        this.validate();
    }

    @Override
    public abstract Regex getPattern();

    public abstract Regex getSignedPattern();

    public abstract Regex getPositivePattern();

    public abstract Regex getNegativePattern();

    public abstract void applyPattern(Regex pattern);

    /**
     * Negative with decimals gives the signed pattern, and decimals alone give the positive
     * pattern. Whenever decimals are off, the negative pattern is used whatever the negative flag
     * says; for example, negative false with decimalAllowed false still lands in the last branch.
     */
    protected final void updatePattern() {
        Regex pattern;
        if (this.negative && this.decimalAllowed) {
            pattern = this.getSignedPattern();
        } else if (this.decimalAllowed) {
            pattern = this.getPositivePattern();
        } else {
            pattern = this.getNegativePattern();
        }

        this.applyPattern(pattern);
    }

    /**
     * On a mismatch the text becomes empty and applyValue receives zero directly, bypassing
     * setText, so no parsing happens. Text that still matches is left untouched.
     */
    protected void validate() {
        if (!this.getPattern().matches(this.getRawText())) {
            this.setRawText("");
            this.applyValue(defaultValue);
        }
    }

    @Override
    public Discount getKeyboard() {
        // A new object is built on every call, so it always reflects the current flags.
        return new Discount.SignedDiscount(this.negative, this.decimalAllowed);
    }
}
