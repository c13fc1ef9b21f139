/*
 * Supplies ANSI codes 1;36, bold cyan, to the parent escape wrapper.
 */
package app.logging.color;

public class BoldCyanConverter<E> extends AnsiColorConverter<E> {

    public BoldCyanConverter() {
    }

    @Override
    protected String ansiCode(E event) {
        return "1;36";
    }
}
