package app.input;

import f20.s_2;
import app.logging2.DecimalParserKt;
import app.calculator.Discount;
import z40.k_2;

public abstract class InputState {
    /**
     * Starts empty, so isEmpty is true until text is set.
     */
    private String text = "";

    public abstract Discount getKeyboard();

    public abstract k_2 getPattern();

    public abstract uu.a_2 getDefaultValue();

    public String getText() {
        return text;
    }

    public final String getRawText() {
        return text;
    }

    public final void setRawText(String text) {
        s_2.i(text, "<set-?>");
        this.text = text;
    }

    public final boolean isEmpty() {
        return this.text.length() == 0;
    }

    /**
     * Checks value against the current pattern without changing any state.
     */
    public final boolean isValid(String value) {
        s_2.i(value, "value");
        return this.getPattern().d(value);
    }

    public uu.a_2 parse(String string) {
        s_2.i(string, "string");
        return uu.b_2.f(string, null, null, 3, null);
    }

    public abstract void applyValue(uu.a_2 value);

    /**
     * The value is applied first, and then the text is rebuilt from it.
     */
    public void setValue(uu.a_2 value) {
        s_2.i(value, "value");
        this.applyValue(value);
        this.text = value.O0();
    }

    /**
     * The raw text is kept even when it doesn't parse. In that case the default value is applied
     * instead.
     */
    public void setText(String stringValue) {
        s_2.i(stringValue, "stringValue");
        this.setRawText(stringValue);
        uu.a_2 value = DecimalParserKt.parseDecimalOrNull(stringValue);
        if (value == null) {
            value = this.getDefaultValue();
        }

        this.applyValue(value);
    }

    private InputState() {
    }

    public InputState(f20.k_2 defaultConstructorMarker) {
        this();
    }
}
