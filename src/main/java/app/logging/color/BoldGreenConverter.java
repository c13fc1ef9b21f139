/*
 * Supplies ANSI codes 1;32, bold green, to the parent escape wrapper.
 */
package app.logging.color;

public class BoldGreenConverter<E> extends AnsiColorConverter<E> {

    public BoldGreenConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "1;32";
    }
}
