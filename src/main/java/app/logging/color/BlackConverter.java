/*
 * Supplies ANSI code 30, black foreground, to the parent escape wrapper.
 */
package app.logging.color;

public class BlackConverter<E> extends AnsiColorConverter<E> {

    public BlackConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "30";
    }
}
