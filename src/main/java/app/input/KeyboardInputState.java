package app.input;

import f20.s_2;
import app.calculator.Discount;

public abstract class KeyboardInputState extends InputState {
    /**
     * Declared before value so that the initializer of value does not read null.
     */
    private final uu.a_2 defaultValue = uu.a_2.P.y();

    private uu.a_2 value = this.getDefaultValue();

    private final Discount.Unset keyboard = Discount.Unset.INSTANCE;

    public KeyboardInputState() {
        super(null);
    }

    @Override
    public final uu.a_2 getDefaultValue() {
        return this.defaultValue;
    }

    public uu.a_2 getValue() {
        return this.value;
    }

    @Override
    public void applyValue(uu.a_2 value) {
        s_2.i(value, "<set-?>");
        this.value = value;
    }

    @Override
    public Discount.Unset getKeyboard() {
        return this.keyboard;
    }
}
