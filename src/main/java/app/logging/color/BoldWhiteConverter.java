/*
 * Supplies ANSI codes 1;37, bold white, to the parent escape wrapper.
 */
package app.logging.color;

public class BoldWhiteConverter<E> extends AnsiColorConverter<E> {

    public BoldWhiteConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "1;37";
    }
}
