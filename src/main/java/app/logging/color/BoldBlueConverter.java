/*
 * Supplies ANSI codes 1;34, bold blue, to the parent escape wrapper.
 */
package app.logging.color;

public class BoldBlueConverter<E> extends AnsiColorConverter<E> {

    public BoldBlueConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "1;34";
    }
}
