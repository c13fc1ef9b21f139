/*
 * Supplies ANSI code 35, magenta foreground, to the parent escape wrapper.
 */
package app.logging.color;

public class MagentaConverter<E> extends AnsiColorConverter<E> {

    public MagentaConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "35";
    }
}
