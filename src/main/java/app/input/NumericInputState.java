package app.input;

import f20.s_2;
import app.calculator.Discount;
import z40.k_2;

public final class NumericInputState extends InputState {
    /**
     * defaultValue must stay declared above value. The initializer of value reads it, and the
     * order of field initialization would otherwise leave value null.
     */
    private final uu.a_2 defaultValue = uu.a_2.P.x();

    private uu.a_2 value = this.getDefaultValue();

    private final Discount.None keyboard = Discount.None.INSTANCE;

    /**
     * Allows up to 4 integer digits with an optional dot and up to 3 decimals. For example,
     * "1234.567" and "12." match, while "12345" and "" do not.
     */
    private final k_2 pattern = new k_2("^([0-9]{1,4}(\\.[0-9]{0,3})?$|^0\\.[0-9]{0,3})$");

    public NumericInputState() {
        super(null);
    }

    public uu.a_2 getValue() {
        return value;
    }

    @Override
    public void applyValue(uu.a_2 value) {
        s_2.i(value, "<set-?>");
        this.value = value;
    }

    @Override
    public uu.a_2 getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public Discount.None getKeyboard() {
        return this.keyboard;
    }

    @Override
    public k_2 getPattern() {
        return this.pattern;
    }
}
