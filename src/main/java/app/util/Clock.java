/*
 * Source of three time readings: wall-clock time, nanosecond time and a counter.
 */
package app.util;

public interface Clock {

    long getTime();
    long getNanoTime();
    long getCounter();
}
