/*
 * Supplies ANSI codes 1;35, bold magenta, to the parent escape wrapper.
 */
package app.logging.color;

public class BoldMagentaConverter<E> extends AnsiColorConverter<E> {

    public BoldMagentaConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "1;35";
    }
}
