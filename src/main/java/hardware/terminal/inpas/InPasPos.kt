/*
 * Drives a card payment terminal through an Android activity, turning sale, refund, cancel,
 * reprint, report and shift-close operations into terminal requests. Each public method builds a
 * request and, while holding one shared mutex, passes it to doTransaction. doTransaction needs
 * setActivity to have been called first. It launches the terminal through the injected runner,
 * hands the returned Intent back to the same terminal object to get a response, and throws unless
 * the response code is 0. The money operations then narrow the response to CardResponse and pack
 * its reference number, card number and voucher details into a TransactionResult.
 */
package hardware.terminal.inpas

import android.app.Activity
import android.content.Intent
import by.altavia.smartx.services.cashless.exceptions.InPasException
import by.altavia.smartx.services.cashless.exceptions.TerminalException
import app.di.lazyInjectWithTag
import app.domain.Currency
import formatting.Product
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import mapping.code
import metainfo.Payment
import app.money.Money
import runner.OperationRunner
import scope.ScopeOwner
import scope.inject
import pos.transaction.CardResponse
import pos.transaction.PreAuthRequest
import pos.transaction.PrintRequest
import pos.transaction.PurchaseRequest
import pos.transaction.RefundRequest
import pos.transaction.ReprintRequest
import pos.transaction.SettlementRequest
import pos.transaction.StatusRequest
import pos.transaction.TerminalRequest
import pos.transaction.TerminalResponse
import pos.transaction.TerminalServiceFactory
import app.money.int

internal class InPasPos: ScopeOwner {

    private val logger: Logger by lazyInjectWithTag("InPasPos")

    private var activity: Activity? = null
    /**
     * Serialises every public operation, so only one terminal transaction runs at a time; a second
     * caller suspends until the first finishes or throws, since withLock also releases the lock on
     * an exception.
     */
    private val mutex = Mutex()

    private val client: OperationRunner by inject()

    /**
     * Must be called before any operation, because doTransaction throws IllegalStateException
     * while this field is null; only the most recently set activity is kept.
     */
    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    suspend fun closeShift() = mutex.withLock {
        doTransaction(SettlementRequest(), "Close shift")
    }

    suspend fun executeCancel(
        totalMoney: Money,
        uniqueNo: String,
        authInfo: Payment,
    ): TransactionResult = mutex.withLock {
        val request = PurchaseRequest().apply {
            amount = Product.paddedWithMinor(totalMoney.int())
            orgRefNo = uniqueNo
            // String.toInt throws NumberFormatException if the stored slip number is not a decimal
            // integer, and this happens before any terminal call is made.
            receiptNo = authInfo.slipNo.toInt()
            authCode = authInfo.authCode
        }
        // A response of another type is reported as WrongResponseObject rather than as a
        // ClassCastException.
        val response = doTransaction(request, "Cancel") as? CardResponse
            ?: throw InPasException.WrongResponseObject.INSTANCE

        TransactionResult(response.refNo, response.cardNo, response.toAuthInfo())
    }

    suspend fun executeCancelLast() = mutex.withLock {
        doTransaction(StatusRequest(), "Cancel last")
    }

    suspend fun executeMoneyBack(
        totalMoney: Money,
        currency: Currency,
        uniqueNo: String,
    ): TransactionResult = mutex.withLock {
        val request = RefundRequest().apply {
            amount = Product.paddedWithMinor(totalMoney.int())
            currencyCode = currency.code.toString()
            orgRefNo = uniqueNo
        }
        val response = doTransaction(request, "Money back") as? CardResponse
            ?: throw InPasException.WrongResponseObject.INSTANCE

        TransactionResult(response.refNo, response.cardNo, response.toAuthInfo())
    }

    suspend fun executeSale(
        totalMoney: Money,
        currency: Currency,
    ): TransactionResult = mutex.withLock {
        val request = PreAuthRequest().apply {
            amount = Product.paddedWithMinor(totalMoney.int())
            currencyCode = currency.code.toString()
        }
        val response = doTransaction(request, "Sale") as? CardResponse
            ?: throw InPasException.WrongResponseObject.INSTANCE

        TransactionResult(response.refNo, response.cardNo, response.toAuthInfo())
    }

    suspend fun printSlip(uniqueNo: Long): Unit = mutex.withLock {
        val request = ReprintRequest().apply {
            receiptNo = uniqueNo.toInt()
        }
        doTransaction(request, "Print slip") as? TerminalResponse
            ?: throw InPasException.WrongResponseObject.INSTANCE
    }

    suspend fun printXReport(): Unit = mutex.withLock {
        val request = PrintRequest().apply {
            // 2 selects the X report
            printType = 2
        }

        doTransaction(request, "Print X report") as? CardResponse
            ?: throw InPasException.WrongResponseObject.INSTANCE
    }

    private suspend fun doTransaction(request: TerminalRequest, type: String): TerminalResponse {
        // Copied to a local so that the null check and the later use both see the same value.
        val activity = this@InPasPos.activity
            ?: throw IllegalStateException("Activity is null in InPasPos")
        logger.info("Start operation of type: $type")

        // A new terminal service is created for each transaction from the current activity, and
        // this same instance must handle the result below.
        val terminal = TerminalServiceFactory.create(activity)
        // The runner launches the dispatch and waits for its outcome; only a Success result
        // carries the request code, result code and data used next.
        val result = client.run(OperationRunner.Operation.Launch { terminal.dispatch(request) })

        logger.info("Received result for operation")
        return when (result) {
            is OperationRunner.Result.Success -> {
                logger.info(
                    "Received requestCode: ${result.requestCode}, " +
                        "resultCode: ${result.resultCode}",
                )
                // Missing data, or data that is not an Intent, fails with ReceiveResult, the same
                // as a result that is not Success.
                val data = result.data as? Intent ?: throw InPasException.ReceiveResult.INSTANCE
                logger.info("Intent received")
                val response = terminal.handleActivityResult(
                    result.requestCode,
                    result.resultCode,
                    data,
                )

                logger.info("Received response with code: ${response.responseCode}, message: ${response.responseMessage}")
                // Any non-zero code becomes an exception: for example, code 5 with its message
                // becomes TerminalException.Code("5", message). Only 0 lets the response reach the
                // caller.
                if (response.responseCode != 0)
                    throw TerminalException.Code(
                        response.responseCode.toString(),
                        response.responseMessage,
                    )
                response
            }
            else -> throw InPasException.ReceiveResult.INSTANCE
        }
    }

    /**
     * Maps the voucher number to slipNo, which executeCancel later sends back to the terminal as
     * receiptNo.
     */
    private fun CardResponse.toAuthInfo() = Payment(
        slipNo = voucherNo,
        authCode = authCode,
    )
}
