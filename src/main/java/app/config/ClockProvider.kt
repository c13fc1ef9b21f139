package app.config

import app.time.TimeSyncResponse

/**
 * Single-method interface, so a lambda can supply the time sync response.
 */
fun interface ClockProvider {
    fun getTimeSync(): TimeSyncResponse
}
