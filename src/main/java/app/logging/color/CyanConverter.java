/*
 * Supplies ANSI code 36, cyan foreground, to the parent escape wrapper.
 */
package app.logging.color;

public class CyanConverter<E> extends AnsiColorConverter<E> {

    public CyanConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "36";
    }
}
