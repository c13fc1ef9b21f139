/*
 * Produces random UUID strings of 36 characters with hyphens through Companion; the static
 * generate and INSTANCE reach the same Companion object.
 */
package app.printer9;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UuidProvider {

    public static final Companion Companion = new Companion(null);

    /** The same object under the name the request cheque builder (weltetor.WelteTor) reads. */
    public static final Companion INSTANCE = Companion;

    public static String generate() {
        return Companion.generate();
    }

    public static final class Companion {

        public final String generate() {
            // randomUUID gives a version 4 identifier from a cryptographically strong generator,
            // so repeats are practically impossible.
            String uuid = UUID.randomUUID().toString();
            return uuid;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
