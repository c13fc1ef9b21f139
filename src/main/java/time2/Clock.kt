/*
 * Returns System.nanoTime readings, meant for elapsed time, not dates.
 */
package time2

object Clock {
    fun now(): Long = System.nanoTime()
}
