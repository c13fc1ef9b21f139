/*
 * Supplies ANSI code 37, white foreground, to the parent escape wrapper.
 */
package app.logging.color;

public class WhiteConverter<E> extends AnsiColorConverter<E> {

    public WhiteConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "37";
    }
}
