/*
 * Pauses the current thread for the given milliseconds; an interruption ends the pause without
 * throwing.
 */
package app.util3;

public class ThreadUtils {
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
