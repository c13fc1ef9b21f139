/*
 * Offers one shared instance whose call hints the scheduler to run other threads.
 */
package app.printer9;

public final class ThreadUtils {

    public static final ThreadUtils INSTANCE = new ThreadUtils();

    public final void yieldThread() {
        Thread.yield();
    }

    private ThreadUtils() {
    }
}
