/*
 * Wraps converted text in an ANSI escape built from the subclass code, then appends the reset
 * sequence so following text is unaffected.
 */
package app.logging.color;

import ch.qos.logback.core.pattern.CompositeConverter;

public abstract class AnsiColorConverter<E> extends CompositeConverter<E> {

    public AnsiColorConverter() {
    }

    protected abstract String ansiCode(E e);

    @Override
    protected String transform(E event, String in) {
        return "\u001b[" + ansiCode(event) + "m" + in + "\u001b[0;39m";
    }
}
