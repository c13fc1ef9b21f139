/*
 * Times a block by reading Clock.now() before and after it, and returns the elapsed milliseconds
 * as a Double, with or without the block's result.
 */
package app.measure

import time2.Clock

object CodeTimer {

    fun measure(code: () -> Unit): Double {
        return measureInternal(code).second
    }

    fun <T> measureWithResult(code: () -> T): Pair<T, Double> {
        val result = measureInternal(code)
        return result.first to result.second
    }

    // Elapsed time is converted from nanoseconds to milliseconds.
    private fun <T> measureInternal(code: () -> T): Pair<T, Double> {
        val start = Clock.now()
        val result = code()
        val end = Clock.now()
        // For example, a difference of 2,500,000 gives 2.5 ms.
        return result to (end - start) / 1_000_000.0
    }
}
