package app.util2;

/**
 * Class provides ways for getting timestamps
 */
public final class MonotonicClock {
    /**
     * Gets a monotonic timestamp in milliseconds that is not affected by changes of system's time.
     * This timestamp is used for calculation elapsed time
     *
     * @return current monotonic millis time
     */
    public static long currentMillis() {
        // Only the difference between two calls has meaning; the value has no fixed origin.
        return System.nanoTime() / 1_000_000L;
    }
}
