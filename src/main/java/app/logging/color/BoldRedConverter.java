/*
 * Supplies ANSI codes 1;31, bold red, to the parent escape wrapper.
 */
package app.logging.color;

public class BoldRedConverter<E> extends AnsiColorConverter<E> {

    public BoldRedConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "1;31";
    }
}
