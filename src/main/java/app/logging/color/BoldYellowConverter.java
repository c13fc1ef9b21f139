/*
 * Supplies ANSI codes 1;33, bold yellow, to the parent escape wrapper.
 */
package app.logging.color;

public class BoldYellowConverter<E> extends AnsiColorConverter<E> {

    public BoldYellowConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "1;33";
    }
}
