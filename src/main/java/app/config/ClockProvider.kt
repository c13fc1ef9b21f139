/*
 * Functional interface; any lambda returning a time-sync response implements it.
 */
package app.config

import by.peltelin.fiscal.cheque.rest.request.time.TimeSyncResponse

fun interface ClockProvider {
    fun getTimeSync(): TimeSyncResponse
}
