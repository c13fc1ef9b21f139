package app.shift3

import app.db.reports.XReport2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.LocalDateTime
import zreport.ZReportDocument

/**
 * The fiscal shift: its state, open date and number (cachedTimestamp, the X report number read by
 * setCache), opening and closing it, and the X report. Implemented by ShiftService.
 */
interface ShiftApi {

    var cachedTimestamp: Long

    var shiftOpenDate: LocalDateTime

    val state: StateFlow<ShiftState>

    val shiftState: ShiftState

    suspend fun openShift()

    suspend fun closeShift(cashier: String): ZReportDocument

    suspend fun getXReport(): XReport2

    suspend fun setCache()

    /** Time since the shift opened, "HH:MM:SS" each second from 15 minutes before the 24-hour limit. */
    fun shiftOpenTimeFlow(): Flow<String>

    // The names the callers use for the members above.

    fun stateFlow(): StateFlow<ShiftState> = state

    fun getState(): ShiftState = shiftState

    fun state(): ShiftState = shiftState

    suspend fun open() = openShift()

    suspend fun closeBankShift(cashier: String?): ZReportDocument = closeShift(cashier.orEmpty())

    fun openTime(): Long = cachedTimestamp

    fun shiftId(): Long = cachedTimestamp

    fun currentShiftId(): Long = cachedTimestamp

    fun getShiftNumber(): Long = cachedTimestamp

    fun shiftDeadline(): Long = cachedTimestamp

    val events: Flow<String>
        get() = shiftOpenTimeFlow()

    fun observeMessages(): Flow<String> = shiftOpenTimeFlow()

    enum class ShiftState { Closed, Opened, Timeout }
}
