package reports

import kotlinx.datetime.LocalDateTime

/**
 * Registers the times of the cash register's fiscal operations: the moment a shift is opened or
 * closed and the moment of each document about to be made. A time that can't be registered
 * throws, and the operation is not made.
 */
interface ReportClient {
    /** Registers the open or close time of a shift. */
    suspend fun sendShiftDate(date: LocalDateTime)

    /** Registers the time of a document before its header is built. */
    suspend fun submit(date: LocalDateTime)
}
