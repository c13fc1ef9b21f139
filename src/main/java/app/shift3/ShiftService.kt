/*
 * Tracks a cash-register shift as a state flow (Closed, Opened, Timeout) and runs the open, close
 * and X-report calls on a shared IO scope. openShift registers the date and counters, then calls
 * setCache, which reads the current X report to get the shift's open date and decide between
 * Opened and Timeout. Both paths start a single timeout job that switches the state to Timeout 24
 * hours after shiftOpenDate. closeShift builds the Z report and then resets the cached state to
 * Closed.
 */
package app.shift3

import app.di.lazyInjectWithTag
import app.token4.TokenSession
import app.printer9.PrinterConnection
import app.db.reports.ReportCounter2
import app.db.reports.XReport2
import app.pelvolin.ExternalCounter
import app.domain.CashInBox
import counter.CounterClient
import credentials.CredentialProvider
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import reports.ReportClient
import logging.Logger
import zreport.ZReportDocument
import app.logging2.TimestampCheckKt.isOlderThanHours
import kotlinx.coroutines.plus

class ShiftService : ShiftApi, KoinComponent {

    /**
     * Holds the number of the last X report read by setCache; resetCache sets it back to 0.
     */
    override var cachedTimestamp: Long = 0L

    /**
     * At most one timeout observer runs at a time, because startTimeoutObserver and resetCache
     * cancel this job before replacing it.
     */
    private var timeoutJob: Job? = null

    /**
     * SupervisorJob keeps one failed child, such as a timeout observer, from cancelling the others
     * launched here.
     */
    private val scope = CoroutineScope(Dispatchers.IO) + SupervisorJob()
    private val logger: Logger by lazyInjectWithTag("ShiftService")

    private val zkService: TokenSession by inject()
    private val counterClient: CounterClient by inject()
    private val shiftClient: CredentialProvider by inject()
    private val cacheManager: PrinterConnection by inject()
    private val reportClient: ReportClient by inject()


    /**
     * Starts as the time of construction and is later replaced by the X report's open date or by
     * the time openShift ran.
     */
    override var shiftOpenDate: LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    private val mutableState = MutableStateFlow(ShiftApi.ShiftState.Closed)

    override val state: StateFlow<ShiftApi.ShiftState> = mutableState.asStateFlow()

    override val shiftState: ShiftApi.ShiftState
        get() = state.value

    private suspend fun startTimeoutObserver() {
        timeoutJob?.cancel()
        if (shiftState == ShiftApi.ShiftState.Timeout) return
        timeoutJob = scope.launch {
            // Remaining time until 24 hours after opening, for example 4 hours for a shift opened
            // 20 hours ago. If the deadline has passed, the value is negative, delay returns at
            // once and the state turns to Timeout immediately.
            val timeout =
                (shiftOpenDate.toInstant(TimeZone.currentSystemDefault()) + 24.hours) - Clock.System.now()
            delay(timeout)
            logger.info("Shift timeout")
            mutableState.value = ShiftApi.ShiftState.Timeout
        }
    }

    private suspend fun getExternalCounters(counters: List<ReportCounter2>): List<ExternalCounter> {
        return try {
            counterClient.getExternalCounters(counters)
        } catch (e: Exception) {
            logger.error("Error while receiving external counters", e)
            listOf()
        }
    }

    private fun resetCache() {
        logger.info("Reset cache")
        timeoutJob?.cancel()
        mutableState.value = ShiftApi.ShiftState.Closed
        cachedTimestamp = 0L
    }

    override suspend fun openShift() {
        withContext(scope.coroutineContext) {
            val credential = shiftClient.getRegistrationInfo()
            val dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            reportClient.sendShiftDate(dateTime)
            // toLong throws if unp or deviceId is not numeric, so the shift is not opened in that
            // case.
            zkService.updateCounters(credential.unp.toLong(), credential.deviceId.toLong(), dateTime)
            setCache()
            // setCache normally sets Opened or Timeout from the X report. This branch runs only if
            // the state is still Closed, for example after setCache failed. It then uses the local
            // time as the open date.
            if (mutableState.value == ShiftApi.ShiftState.Closed) {
                shiftOpenDate = dateTime
                mutableState.value = ShiftApi.ShiftState.Opened
                startTimeoutObserver()
            }
        }
    }

    override suspend fun closeShift(cashier: String): ZReportDocument {
        return withContext(scope.coroutineContext) {
            val closeDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            reportClient.sendShiftDate(closeDate)

            // The returned object supplies every Z-report field used below.
            val zReport = zkService.getLicenseStatus(closeDate)

            // Any failure yields an empty list, so a missing balance never aborts the close. It
            // runs concurrently with the external-counter load.
            val incomingBalanceLoader: Deferred<List<CashInBox>> = async {
                try {
                    zkService.getCashInBox()
                } catch (e: Exception) {
                    logger.error("Error while receiving incoming balance", e)
                    listOf()
                }
            }

            val exCounterLoader = async { getExternalCounters(zReport.counters) }
            val exCounters = exCounterLoader.await()
            val incomingBalance = incomingBalanceLoader.await()

            // The state is reset only after all loads succeed. If an earlier call throws, the
            // shift stays in its previous state.
            resetCache()

            ZReportDocument(
                zReport.uid,
                closeDate,
                zReport.cashRegisterId,
                zReport.unp,
                zReport.shiftOpenDate,
                zReport.number,
                zReport.lastSaleNumber,
                zReport.firstSaleNumber,
                zReport.salesCount,
                zReport.counters,
                exCounters,
                false, null, incomingBalance,
                cashier
            )
        }
    }

    override suspend fun getXReport(): XReport2 {
        return withContext(scope.coroutineContext) {
            val xReport = zkService.getXReport()
            // An empty result, including one caused by a failed request, keeps the report's
            // original external counters.
            val exCounters = getExternalCounters(xReport.counters).takeIf { it.isNotEmpty() }
            if (exCounters != null) {
                xReport.copy(xReport.cashRegisterId, xReport.unp, xReport.shiftOpenDate, xReport.number, xReport.lastSaleNumber, xReport.firstSaleNumber, xReport.salesCount, xReport.counters, exCounters)
            } else {
                xReport
            }
        }
    }

    override fun shiftOpenTimeFlow(): Flow<String> =
        flow {
            val openDate = shiftOpenDate.toInstant(TimeZone.currentSystemDefault())
            val open = Clock.System.now() - openDate
            logger.debug("Shift opened for: $open")
            // Start ticking 15 minutes before the 24-hour limit
            delay(1425.minutes - open)
            while (currentCoroutineContext().isActive) {
                val duration = (Clock.System.now() - openDate)
                val hours = duration.inWholeHours
                // Hours are not wrapped at 24, so elapsed time past the limit shows, for example,
                // 25:03:07.
                val minutes = duration.inWholeMinutes % 60
                val seconds = duration.inWholeSeconds % 60
                val time = "${hours.toString().padStart(2, '0')}:${
                    minutes.toString().padStart(2, '0')
                }:${seconds.toString().padStart(2, '0')}"
                emit(time)
                // Emits one string per second until the collector cancels.
                delay(1000)
            }
        }

    override suspend fun setCache() = withContext(scope.coroutineContext) {
        // The printer connection is disconnected before every cache refresh.
        cacheManager.disconnect()
        logger.info("Set cache")
        try {
            val xReport = zkService.getXReport()
            cachedTimestamp = xReport.number
            shiftOpenDate = xReport.shiftOpenDate
            // A shift already older than 24 hours goes straight to Timeout, and the observer
            // started next returns without launching.
            mutableState.value = if (isOlderThanHours(shiftOpenDate, 24))
                ShiftApi.ShiftState.Timeout else ShiftApi.ShiftState.Opened
            startTimeoutObserver()
        } catch (e: Exception) {
            logger.warn("Set cache failed, message: ${e.message}", e)
            // On any failure the cached timestamp and open date keep their earlier values, and
            // only the state drops to Closed.
            mutableState.value = ShiftApi.ShiftState.Closed
        }
    }
}
