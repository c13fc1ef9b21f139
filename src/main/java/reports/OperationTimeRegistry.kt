/*
 * Both registration calls store the given time as LocalDateTime's ISO text under one private
 * preferences key. Each call overwrites the last one, so only the latest time remains.
 */
package reports

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.LocalDateTime

/**
 * The register's [ReportClient]: keeps the latest operation time in the app's preferences.
 */
class OperationTimeRegistry(context: Context) : ReportClient {
    private val prefs = context.getSharedPreferences("operation_times", Context.MODE_PRIVATE)
    private val mutex = Mutex()

    override suspend fun sendShiftDate(date: LocalDateTime) = register(date)

    override suspend fun submit(date: LocalDateTime) = register(date)

    /**
     * The mutex makes concurrent registrations write one at a time.
     */
    private suspend fun register(date: LocalDateTime) = mutex.withLock {
        prefs.edit().putString(LAST_TIME, date.toString()).apply()
    }

    private companion object {
        const val LAST_TIME = "last_operation_time"
    }
}
