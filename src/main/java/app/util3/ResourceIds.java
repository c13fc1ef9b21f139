/*
 * Holds a single Android resource identifier, assigned once in a static initializer.
 */
package app.util3;

public final class ResourceIds {
    // Android resource identifier
    public static final int resourceId;

    static {
        resourceId = 2131165347;
    }
}
