/*
 * Opens a shift in a fixed order within one coroutine scope: time sync runs alongside the printer
 * disconnect and a launched document clean-up, and must finish before an optional bank shift and
 * then the regular shift open. The device session then starts, the store is cleared, and the shift
 * state and open time are returned.
 */
package shift.open

import app.cheque6.ChequeRepository2
import app.di.lazyInjectWithTag
import app.events.EventListener
import app.printer9.PrinterConnection
import app.shift3.ShiftApi
import by.altavia.smartx.usecase.shift.ShiftException
import cashless.payment.ReceiptPrinter
import counter.CounterClient
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import senddocument.CacheCleaner
import time.sync.TimeSyncer

class OpenShiftUseCase : OpenShiftPort, KoinComponent {
    private val logger: Logger by lazyInjectWithTag("OpenShiftUseCase")

    private val shiftOpener: ShiftApi by inject()
    private val shiftNotifier: CounterClient by inject()
    private val timeSyncer: TimeSyncer by inject()
    private val documentSender: CacheCleaner by inject()
    private val shiftController: PrinterConnection by inject()
    private val bankShiftGateway: ReceiptPrinter by inject()
    private val deviceSession: EventListener by inject()
    private val shiftStore: ChequeRepository2 by inject()

    override suspend fun openShift(bankShift: Boolean): Pair<ShiftApi.ShiftState, Long> = coroutineScope {
        logger.info("Trying to open shift")
        // Runs concurrently with the disconnect and clean-up; any exception from it is rethrown at
        // the await.
        val timeSync = async { timeSyncer.sync() }
        shiftController.disconnect()
        logger.info("Sending documents")
        // As a launched child, coroutineScope waits for it before returning, and its failure
        // cancels the whole opening.
        launch { documentSender.clean() }
        timeSync.await()
        logger.info("Time synced")
        // The bank shift goes first, so its failure, rethrown as a domain exception, stops before
        // the regular shift opens.
        if (bankShift)
            try {
                bankShiftGateway.openBankShift()
            } catch (e: Exception) {
                logger.error("Bank shift open failed message: ${e.message}", e)
                throw ShiftException.OpenBankShift.INSTANCE
            }
        shiftOpener.open()
        launch { shiftNotifier.notifyShiftOpened() }
        logger.info("Successfully opened shift")
        deviceSession.openShift()
        deviceSession.startSendEvents()
        shiftStore.clear()
        Pair(shiftOpener.state(), shiftOpener.openTime())
    }

}
