/*
 * Supplies ANSI code 32, green foreground, to the parent escape wrapper.
 */
package app.logging.color;

public class GreenConverter<E> extends AnsiColorConverter<E> {

    public GreenConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "32";
    }
}
