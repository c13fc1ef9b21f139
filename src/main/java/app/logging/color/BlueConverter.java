/*
 * Supplies ANSI code 34, blue foreground, to the parent escape wrapper.
 */
package app.logging.color;

public class BlueConverter<E> extends AnsiColorConverter<E> {

    public BlueConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "34";
    }
}
