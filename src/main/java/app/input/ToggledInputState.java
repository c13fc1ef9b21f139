package app.input;

import f20.s_2;
import app.calculator.Discount;
import z40.k_2;

public abstract class ToggledInputState extends InputState {
    /**
     * Declared before value so that getDefaultValue() is already initialized when value is set.
     */
    private final uu.a_2 defaultValue = uu.a_2.P.y();

    private uu.a_2 value = this.getDefaultValue();

    private boolean negative;

    private boolean decimalAllowed = true;

    public ToggledInputState() {
        super(null);
    }

    @Override
    public final uu.a_2 getDefaultValue() {
        return this.defaultValue;
    }

    public uu.a_2 getValue() {
        return value;
    }

    @Override
    public void applyValue(uu.a_2 value) {
        s_2.i(value, "<set-?>");
        this.value = value;
    }

    public final boolean isNegative() {
        return this.negative;
    }

    public final boolean isDecimalAllowed() {
        return this.decimalAllowed;
    }

    /**
     * The pattern is replaced before validate, because validate reads getPattern().
     */
    public final void setNegative(boolean negative) {
        this.negative = negative;
        this.updatePattern();
        this.validate();
    }

    public final void setDecimalAllowed(boolean decimalAllowed) {
        this.decimalAllowed = decimalAllowed;
        this.updatePattern();
        this.validate();
    }

    @Override
    public abstract k_2 getPattern();

    public abstract k_2 getSignedPattern();

    public abstract k_2 getPositivePattern();

    public abstract k_2 getNegativePattern();

    public abstract void applyPattern(k_2 pattern);

    /**
     * With decimals disallowed, the negative pattern is used whatever the sign flag says. Positive
     * is used only when decimals are allowed and negative is false.
     */
    protected final void updatePattern() {
        k_2 pattern;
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
     * Text that no longer fits the pattern is cleared, and value is reset to the default.
     */
    protected void validate() {
        if (!this.getPattern().d(this.getRawText())) {
            this.setRawText("");
            this.applyValue(defaultValue);
        }
    }

    @Override
    public Discount getKeyboard() {
        // A new object is built on each call to reflect the current flags.
        return new Discount.SignedDiscount(this.negative, this.decimalAllowed);
    }
}
