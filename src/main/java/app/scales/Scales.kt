package app.scales

import app.money.Money

/**
 * Weighing scales: the current weight, or null when no scales answer.
 */
interface Scales {
    suspend fun readWeight(): Money?
}
