/*
 * Converts milliseconds to whole seconds by integer division, so 1999 gives 1.
 */
package app.util;

public final class UnitConverter {
    public static int millisToSeconds(int millis) {
        // -1 passes through unchanged; otherwise -1 / 1000 would give 0.
        if (millis == -1) {
            return -1;
        }
        return millis / 1000;
    }
}
