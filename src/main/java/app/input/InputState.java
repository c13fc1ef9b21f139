/*
 * Holds the text a user typed for a numeric field together with the decimal value that text stands
 * for. Subclasses store that value and supply the validation pattern, the default value and the
 * keyboard kind. setText keeps the text exactly as typed and passes a parsed value, or the default
 * when parsing fails, to applyValue. setValue goes the other way: it passes a value and rewrites
 * the text from it. isValid only tests a candidate string against the pattern and changes nothing.
 */
package app.input;

import kotlin.jvm.internal.Intrinsics;
import app.logging2.DecimalParserKt;
import app.calculator.Discount;
import kotlin.text.Regex;

public abstract class InputState {
    /**
     * Starts empty, so isEmpty is true until setRawText, setText or setValue stores something.
     */
    private String text = "";

    public abstract Discount getKeyboard();

    public abstract Regex getPattern();

    public abstract com.ionspin.kotlin.bignum.decimal.BigDecimal getDefaultValue();

    public String getText() {
        return text;
    }

    /**
     * Final accessor for the stored field; getText can be overridden by subclasses, but this one
     * cannot.
     */
    public final String getRawText() {
        return text;
    }

    public final void setRawText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final boolean isEmpty() {
        return this.text.length() == 0;
    }

    public final boolean isValid(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return this.getPattern().matches(value);
    }

    /** isValid under the name the request cheque builder (weltetor.WelteTor) calls it by. */
    public final boolean isValidInput(String value) {
        return isValid(value);
    }

    /** setText under the name the request cheque builder (weltetor.WelteTor) calls it by. */
    public final void setInput(String stringValue) {
        setText(stringValue);
    }

    public com.ionspin.kotlin.bignum.decimal.BigDecimal parse(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        return com.ionspin.kotlin.bignum.decimal.BigDecimalExtensionsKt.toBigDecimal(string, null, null);
    }

    public abstract void applyValue(com.ionspin.kotlin.bignum.decimal.BigDecimal value);

    /**
     * applyValue runs before the text is rewritten, and toStringExpanded writes the value as plain
     * digits with no exponent notation.
     */
    public void setValue(com.ionspin.kotlin.bignum.decimal.BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.applyValue(value);
        this.text = value.toStringExpanded();
    }

    public void setText(String stringValue) {
        Intrinsics.checkNotNullParameter(stringValue, "stringValue");
        this.setRawText(stringValue);
        // When parseDecimalOrNull yields null, the text is still stored as typed while the value
        // falls back to getDefaultValue, so text and value can disagree.
        com.ionspin.kotlin.bignum.decimal.BigDecimal value = DecimalParserKt.parseDecimalOrNull(stringValue);
        if (value == null) {
            value = this.getDefaultValue();
        }

        this.applyValue(value);
    }

    /**
     * Private, so subclasses reach it only through the public marker constructor, which they call
     * with null.
     */
    private InputState() {
    }

    public InputState(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
