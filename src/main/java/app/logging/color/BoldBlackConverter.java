/*
 * Supplies ANSI codes 1;30, bold black, to the parent escape wrapper.
 */
package app.logging.color;

public class BoldBlackConverter<E> extends AnsiColorConverter<E> {

    public BoldBlackConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "1;30";
    }
}
