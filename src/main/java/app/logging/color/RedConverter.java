/*
 * Supplies ANSI code 31, red foreground, to the parent escape wrapper.
 */
package app.logging.color;

public class RedConverter<E> extends AnsiColorConverter<E> {

    public RedConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "31";
    }
}
