/*
 * Closes a shift and returns its Z report. The printer connection is dropped first, then the cash
 * box must be empty, otherwise `MustWithdraw` is thrown before anything is closed. When
 * `withReceipt` is set, settlement must succeed before the bank shift is closed. The resulting
 * report gets the extra printable data and is saved. Cleaning and printing then run in the
 * background, and the caller does not wait for them.
 */
package app.shift

import app.amounts.withoutZeroAmounts
import app.authorization.AuthPrefs
import app.cashbox.CashBoxApi
import app.pelvolin.ExtraPrintable
import app.shift3.ShiftApi
import app.di.lazyInjectWithTag
import app.domain.CashInBox
import app.events.EventListener
import app.events.EventType
import app.fiscal3.FiscalPrinter
import logging.Logger
import app.printer9.PrinterConnection
import by.altavia.smartx.usecase.shift.ShiftException
import cashless.payment.ReceiptPrinter
import documents.DepositLedger
import senddocument.CacheCleaner
import zreport.ZReportDocument
import zreport.copy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CloseShiftUseCase : ShiftCloseable, KoinComponent {

    private val logger: Logger by lazyInjectWithTag("CloseShiftUseCase")
    /** Logs a failure of the cleaning or printing job launched after the close. */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        logger.error(message = "Close shift job failed message: ${e.message}", throwable = e)
    }
    /**
     * SupervisorJob keeps a failed clean or print job from cancelling the other or the scope, so
     * failures reach only exceptionHandler.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob() + exceptionHandler)
    private val cashBoxRepo: CashBoxApi by inject()
    private val bankShiftRepo: ShiftApi by inject()
    private val shiftRepository: DepositLedger by inject()
    private val syncService: CacheCleaner by inject()
    private val reportService: FiscalPrinter by inject()
    private val shiftStorage: AuthPrefs by inject()
    private val shiftNotifier: PrinterConnection by inject()
    private val bankShiftClient: ReceiptPrinter by inject()
    private val errorReporter: EventListener by inject()

    override suspend fun closeShift(
        withReceipt: Boolean,
        cashBoxItems: List<CashInBox>?,
        userName: String?,
        extraPrintable: ExtraPrintable?
    ): ZReportDocument {
        logger.debug(message = "Trying to close shift")
        shiftNotifier.disconnect()
        // A passed list wins even when empty, and the repository is read only for null; an empty
        // list therefore passes the check below.
        val cashBox = cashBoxItems ?: cashBoxRepo.getCashBox()
        val nonEmptyCashBoxItems = cashBox.withoutZeroAmounts()
        // Example: amounts 0 and 5 leave one item, so MustWithdraw carries that item, after the
        // printer was already disconnected.
        if (nonEmptyCashBoxItems.isNotEmpty()) {
            logger.info(message = "Must withdraw, cash box not empty: $nonEmptyCashBoxItems")
            throw ShiftException.MustWithdraw(nonEmptyCashBoxItems)
        }
        logger.info(message = "Cash box empty")
        if (withReceipt) {
            try {
                // Any failure here is replaced by CloseBankShift.INSTANCE, with the original only
                // logged, and the bank shift stays open.
                bankShiftClient.settle()
            } catch (e: Exception) {
                logger.error(message = "Bank shift close failed message: ${e.message}", throwable = e)
                throw ShiftException.CloseBankShift.INSTANCE
            }
        }
        val zReportDocument = try {
            // Falls back to the current user's name when no name is given
            bankShiftRepo.closeBankShift(userName ?: shiftStorage.currentUser()?.name)
        } catch (e: Exception) {
            // Reports the Z report event, then rethrows the original exception unchanged.
            errorReporter.report(EventType.ZReport)
            throw e
        }
        val zReportWithExtraData = try {
            zReportDocument.copy(extraPrintable = extraPrintable)
        } catch (e: Exception) {
            errorReporter.report(EventType.ZReport)
            throw e
        }
        // A save failure propagates, and then neither background job is launched.
        shiftRepository.save(zReportWithExtraData)
        scope.launch {
            syncService.clean()
        }
        // Printing may still be running after closeShift returns.
        scope.launch {
            reportService.printReport(zReportWithExtraData)
        }
        logger.info(message = "Shift successfully closed")
        // Reached only when every earlier step succeeded.
        errorReporter.closeShift()
        return zReportWithExtraData
    }

}
