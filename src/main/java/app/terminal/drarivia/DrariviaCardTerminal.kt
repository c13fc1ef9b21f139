/*
 * Connects a card terminal, driven through DrariviaPos, to the CashlessApi contract. Sales,
 * refunds and voids go through prepareRequest, shift closing and reports through handleError and
 * finish, and reprints through handleResult. Except for initialize and handleResult, each terminal
 * call runs inside executeHandlingRollbackPrintingException. When the terminal demands a rollback,
 * that wrapper voids the interrupted transaction and retries once. Receipts are turned into
 * bitmaps and printed over Bluetooth on a shared background scope. Each returned TransactionRef
 * stores the crn and merchant id as JSON in metaInfo, which later calls decode.
 */
package app.terminal.drarivia

import android.content.Context
import android.graphics.Bitmap
import by.altavia.smartx.services.cashless.exceptions.DrariviaException
import by.altavia.smartx.services.cashless.exceptions.TerminalException
import cashless.CashlessApi
import cashless2.BankOperation
import app.di.lazyInjectWithTag
import app.drarivia.DrariviaPos
import drarivia.DrariviaResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logging.Logger
import app.logging2.CrashLogger
import app.metainfo.DrariviaMetaInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import payment.transaction.Transaction
import payment.transaction.TransactionRef
import app.printer4.BluetoothDevice2
import app.printer7.DrariviaBitmapConverter

class DrariviaCardTerminal : CashlessApi, KoinComponent {
    /**
     * SupervisorJob keeps one failed print job from cancelling the scope, so later receipts still
     * print.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val serializer = Json
    /**
     * Matches a masked PAN such as "1234 56** **** 7890": four digits or stars, two digits or
     * stars, two stars, four stars, then four digits, with an optional single space between
     * groups. The whole first match becomes the pan.
     */
    private val cardNumberPattern = Regex("([0-9]|\\*){4} ?([0-9]|\\*){2}(\\*){2} ?(\\*){4} ?[0-9]{4}")
    /**
     * For "RRN: 123456789012" the whole match includes the label, so extractRrn keeps only its
     * last 12 characters.
     */
    private val rrnPattern = Regex("(RRN:? *)[0-9]{12}")
    private val logger: Logger by lazyInjectWithTag("DrariviaCardTerminal")
    private val printer: BluetoothDevice2 by inject()
    private val context: Context by inject()
    private val transactions: DrariviaPos = DrariviaPos(context)
    private val receiptFormatter = DrariviaBitmapConverter(context)

    private fun encodeRef(ref: DrariviaMetaInfo): String = serializer.encodeToString(ref)
    /**
     * kotlinx.serialization throws on malformed JSON instead of returning null.
     */
    private fun decodeRef(encoded: String): DrariviaMetaInfo? =
        serializer.decodeFromString<DrariviaMetaInfo>(encoded)

    /**
     * The rrn becomes the reference id, or the crn as text when rrn is null. The pan falls back to
     * TransactionRef.maskedPan.
     */
    private fun buildTerminalResult(
        crn: Long,
        transaction: Transaction,
        pan: String?,
        rrn: String?,
        merchantId: Int?
    ): TransactionRef = TransactionRef.createInternal(
        rrn ?: crn.toString(),
        transaction,
        pan ?: TransactionRef.maskedPan,
        encodeRef(DrariviaMetaInfo(crn, merchantId))
    )

    /**
     * CancelNotAvailable waits 100 ms and is rethrown. ResponseError prints its detail, when
     * present, and is rethrown. MustRollBack voids rollBack.value for merchant 1 and then runs the
     * operation once more. A second failure on that retry propagates unhandled.
     */
    private suspend fun <T> executeHandlingRollbackPrintingException(operation: suspend () -> T): T = try {
        operation()
    } catch (e: TerminalException.CancelNotAvailable) {
        delay(100)
        throw e
    } catch (rollBack: DrariviaException.MustRollBack) {
        logger.info("Must roll back")
        delay(100)
        // Void the interrupted transaction, print its receipt and run the operation again
        val result = transactions.voidTransaction(rollBack.value, 1)
        // Awaited so the void receipt finishes printing before the retried operation prints its
        // own receipt.
        printBankReceipt(result.text, result.bitmap, await = true)
        logger.info("Roll backed successfully")
        operation()
    } catch (responseError: DrariviaException.ResponseError) {
        responseError.detail?.let { printBankReceipt(it) }
        throw responseError
    }

    private fun maskCardNumberValue(receipt: String): String? = cardNumberPattern
        .find(receipt)?.groupValues?.firstOrNull()

    private fun extractRrn(receipt: String): String? = rrnPattern
        .find(receipt)?.groupValues?.firstOrNull()?.takeLast(12)

    private suspend fun printReceiptCopy(receipt: DrariviaResult.PrintedReceipt, await: Boolean = false) {
        printBankReceipt(receipt.text, receipt.bitmap, await)
    }

    private suspend fun printBankReceipt(
        text: String,
        bitmap: Bitmap? = null,
        await: Boolean = false
    ) {
        // Returns right after launching unless await is true, in which case join waits for every
        // page.
        scope.launch {
            logger.debug("Print bank receipt")
            val bitmaps = receiptFormatter.convertReceipt(text, bitmap)
            bitmaps.forEachIndexed { index, bitmap ->
                if (index != 0) delay(1000)
                // A failed page is logged and recorded, and the loop moves on to the next page.
                try {
                    printer.printBitmap(bitmap)
                    logger.debug("Printed index: $index")
                } catch (e: Exception) {
                    logger.error("Error while printing index: $index", e)
                    CrashLogger.instance.recordExceptionAt(e, "Print bank receipt")
                }
            }
        }.also { if (await) it.join() }
    }

    override suspend fun initialize() {
        transactions.resetCrn()
    }

    override suspend fun finish() = executeHandlingRollbackPrintingException {
        // One report per merchant is printed in the background, without waiting.
        transactions.closeShiftForAllMerchants().forEach { printReceiptCopy(it) }
    }

    /**
     * Not wrapped in rollback handling. Missing or unreadable metaInfo raises RefMissing before
     * the stored record for the crn is reprinted.
     */
    override suspend fun handleResult(ref: TransactionRef) {
        val encodedRef = ref.metaInfo ?: throw TerminalException.RefMissing.INSTANCE
        val decoded = decodeRef(encodedRef) ?: throw TerminalException.RefMissing.INSTANCE
        val receipt = transactions.getRecord(decoded.crn)
        printReceiptCopy(receipt)
    }

    override suspend fun handleError(bankOperation: BankOperation, number: Int?) {
        executeHandlingRollbackPrintingException {
            when (bankOperation) {
                BankOperation.HostTest -> transactions.testHost()
                BankOperation.BankReconciliation -> {
                    // A null number closes the shift for all merchants; otherwise the number is
                    // passed to closeShift as the single merchant.
                    if (number == null) transactions.closeShiftForAllMerchants().forEach { printReceiptCopy(it) }
                    else {
                        val response = transactions.closeShift(number)
                        printReceiptCopy(response)
                    }
                }
                BankOperation.JournalOfBankDocuments -> {
                    val response = transactions.getFullReport(number)
                    printReceiptCopy(response)
                }
                BankOperation.XReport -> {
                    val response = transactions.getXReport(number)
                    printReceiptCopy(response)
                }
                else -> {}
            }
        }
    }

    override suspend fun prepareRequest(transaction: Transaction): TransactionRef = executeHandlingRollbackPrintingException {
        when (transaction) {
            is Transaction.MoneyBack -> {
                // The RRN is sent only when it is exactly 12 characters long, so "12345" becomes
                // null.
                val rrn = transaction.rrn.takeIf { it.length == 12 }
                transactions.refund(
                    amount = transaction.sum,
                    rrn = rrn,
                    currency = transaction.currency,
                    merchantId = transaction.merchantId,
                )
            }
            is Transaction.RollBack -> {
                val ref = transaction.ref.metaInfo ?: throw TerminalException.RefMissing.INSTANCE
                val drariviaMetainfo = decodeRef(ref) ?: throw TerminalException.RefMissing.INSTANCE
                // The merchant id comes from the metaInfo stored with the original ref.
                val merchantId = transaction.ref.metaInfo?.let { decodeRef(it) }?.merchantId
                transactions.voidTransaction(drariviaMetainfo.crn, merchantId = merchantId)
            }
            is Transaction.Sale -> transactions.sale(
                amount = transaction.sum,
                currency = transaction.currency,
                merchantId = transaction.merchantId,
            )
            else -> throw NoWhenBranchMatchedException()
        }.apply {
            // The receipt prints in the background while the ref is built and returned.
            printBankReceipt(text, bitmap)
        }.let {
            // The pan is parsed from the receipt text. The rrn is taken from the result, or parsed
            // from the text when the result has none.
            buildTerminalResult(
                crn = it.crn,
                transaction = transaction,
                pan = maskCardNumberValue(it.text),
                rrn = it.rrn ?: extractRrn(it.text),
                merchantId = it.merchantId,
            )
        }
    }
}
