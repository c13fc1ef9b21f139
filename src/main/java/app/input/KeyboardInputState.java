/*
 * Input state whose default value and starting value are both zero and whose keyboard is always
 * Discount.Unset, leaving the pattern to subclasses. applyValue only stores what
 * InputState.setText or setValue passes in.
 */
package app.input;

import kotlin.jvm.internal.Intrinsics;
import app.calculator.Discount;

public abstract class KeyboardInputState extends InputState {
    private final com.ionspin.kotlin.bignum.decimal.BigDecimal defaultValue = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();

    /**
     * Field initialisers run in textual order, so defaultValue is already zero when
     * getDefaultValue reads it here.
     */
    private com.ionspin.kotlin.bignum.decimal.BigDecimal value = this.getDefaultValue();

    private final Discount.Unset keyboard = Discount.Unset.INSTANCE;

    public KeyboardInputState() {
        super(null);
    }

    @Override
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal getDefaultValue() {
        return this.defaultValue;
    }

    public com.ionspin.kotlin.bignum.decimal.BigDecimal getValue() {
        return this.value;
    }

    @Override
    public void applyValue(com.ionspin.kotlin.bignum.decimal.BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    @Override
    public Discount.Unset getKeyboard() {
        return this.keyboard;
    }
}
