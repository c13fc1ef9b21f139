/*
 * Supplies ANSI code 33, yellow foreground, to the parent escape wrapper.
 */
package app.logging.color;

public class YellowConverter<E> extends AnsiColorConverter<E> {

    public YellowConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "33";
    }
}
