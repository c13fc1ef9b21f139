/*
 * Runs Brarimex QR payments and reversals and turns each server answer into a QRTransactionRef or
 * a BrarimexException. Each call reads the registration number and token from the preference store
 * and sends the request through NetworkService. If the server answers InProgress, the status is
 * polled until it settles. A failed payment or reversal triggers a rollback with the same order
 * number. A token returned in any response is written back to the settings, so the next call reads
 * it.
 */
package app.payment7

import android.graphics.Bitmap
import app.cheque.BitmapEncoder
import app.di.lazyInjectWithTag
import app.encoding.SequenceCounter
import app.error4.ServiceException
import logging.Logger
import app.network.NetworkService
import app.preferences.PreferenceStore
import app.preferences.PreferenceStore.Key.BrarimexSettingsKey
import app.qrcode.QrScanComponent
import app.transaction4.BrarimexMetaInfo
import app.transaction4.QRTransactionRef
import app.user.message.BrarimexPaymentResponse
import app.user.message.BrarimexPaymentResponse.BrarimexPaymentStatus
import app.user.message.BrarimexResponse
import by.altavia.smartx.services.cashless.brarimex.exception.BrarimexException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import network.dto.request.BrarimexPaymentRequest
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import payment.Payment
import payment.PaymentRollBack
import payment.QRPaymentType as TransactionType
import payment.transaction.Transaction

class BrarimexService : PaymentGateway, KoinComponent {

    /**
     * The SupervisorJob keeps one failed rollback from cancelling the scope. Rollbacks launched
     * here do not depend on the caller's job, so they still run after the caller is cancelled.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val logger: Logger by lazyInjectWithTag("BrarimexService")
    private val storage by inject<PreferenceStore>()
    private val api by inject<NetworkService>()
    private val qrRenderer by inject<BitmapEncoder>()

    private val manager by inject<QrScanComponent>()

    /**
     * Settings are read from storage on every access, so a token saved by unwrapResponse is used
     * by the next request.
     */
    private val currentSettings get() = storage.get(BrarimexSettingsKey)

    private val orderNumberCounter = SequenceCounter("brarimexOrderNumber")

    private var isEnabled = true

    /**
     * Throws NoSettings when no settings are stored and NoToken when the settings have no token;
     * otherwise yields the pair (regNum, token).
     */
    private val regNumAndToken
        get() = currentSettings?.let {
            val token = it.token ?: throw BrarimexException.NoToken.instance
            logger.info("Reg number and token received")
            it.regNum to token
        } ?: throw BrarimexException.NoSettings.instance

    /**
     * Maps only the failure statuses. InProgress and Ok throw ServiceException, so callers must
     * handle those two first, as toRef does.
     */
    private fun toBrarimexException(status: BrarimexPaymentStatus) =
        when (status) {
            BrarimexPaymentStatus.Timeout -> BrarimexException.Timeout.instance
            BrarimexPaymentStatus.Cancelled -> BrarimexException.Cancelled.instance
            BrarimexPaymentStatus.Decline -> BrarimexException.Decline.instance
            BrarimexPaymentStatus.NonEnough -> BrarimexException.NonEnough.instance
            BrarimexPaymentStatus.InProgress, BrarimexPaymentStatus.Ok -> throw ServiceException("Status is not error")
        }

    /**
     * Ok builds the ref from the payment id and a JSON meta holding the order number. InProgress
     * defers to block, and a null from block becomes InternalTimeout. Any other status throws its
     * mapped exception.
     */
    private suspend fun toRef(
        response: BrarimexPaymentResponse,
        transaction: Transaction,
        block: suspend () -> QRTransactionRef?
    ) = when (response.status) {
        BrarimexPaymentStatus.InProgress -> block()
        BrarimexPaymentStatus.Ok -> QRTransactionRef(
            ref = response.paymentId.toString(),
            payment = transaction,
            meta = encodeRequest(toRequest(response)),
            type = TransactionType.Brarimex,
        )
        else -> throw toBrarimexException(response.status)
    } ?: throw BrarimexException.InternalTimeout.instance

    /**
     * Polls the status once a second for at most 60 seconds, so about 60 requests at most. A
     * failure status throws from inside the loop. Running out of time ends in InternalTimeout.
     */
    private suspend fun waitForOkStatus(
        paymentId: Long,
        regNum: String,
        transaction: Transaction
    ): QRTransactionRef = withTimeoutOrNull(60_000L) {
        logger.info("In progress received waiting for ok status")
        var result: QRTransactionRef? = null
        while (isActive && result == null) {
            val response = api.awaitStatus(regNum, paymentId)
            if (response.status == BrarimexPaymentStatus.InProgress) {
                delay(1000L)
            } else {
                // The response reaching here is never InProgress, so the null-returning block is
                // not called.
                result = toRef(response, transaction) { null }
            }
        }

        logger.info("Ok status received, result: $result")
        result
    } ?: throw BrarimexException.InternalTimeout.instance

    private fun encodeRequest(metaInfo: BrarimexMetaInfo) =
        Json.encodeToString(metaInfo)

    private fun toRequest(response: BrarimexPaymentResponse) =
        BrarimexMetaInfo(
            orderNumber = response.orderNumber,
        )

    /**
     * Returns only the data part of the response. A non-null token in the response replaces the
     * token in the stored settings before the data is returned.
     */
    private fun <T> unwrapResponse(response: BrarimexResponse<T>) =
        response.also {
            // If token is not null - it is a new token from response
            it.token?.run { storage.put(BrarimexSettingsKey, currentSettings?.copy(token = it.token)) }
        }.data

    /**
     * Reads the value before incrementing it: with the counter at 5 this returns "5" and leaves 6
     * for the next call.
     */
    private fun newOrderNumber() = orderNumberCounter.value.toString()
        .also { orderNumberCounter.increment() }

    /**
     * Any exception from block triggers a rollback for the same order number, and the exception is
     * then rethrown. A failure of the rollback itself is only logged.
     */
    private suspend fun <T> rollBackOnFail(
        orderNumber: String,
        block: suspend (String) -> T
    ): T = try {
        block(orderNumber)
    } catch (e: Exception) {
        logger.error("Operation failed rollBack orderNum: $orderNumber", e)
        val (regNum, token) = regNumAndToken
        val job = scope.launch {
            try {
                unwrapResponse(api.rollBack(regNum, token, orderNumber))
                logger.info("Rollback success")
            } catch (e: Exception) {
                logger.error("Rollback failed", e)
            }
        }

        // A cancelled caller would fail at once on join, so the original cancellation is rethrown
        // at once and the rollback finishes in the background. For any other exception the caller
        // waits until the rollback ends.
        if (e !is CancellationException) {
            job.join()
        }

        throw e
    }

    /**
     * paymentId is the id of the payment being reversed. The reversal request gets its own order
     * number, and polling follows the id from the reversal's response.
     */
    private suspend fun reversal(
        transaction: Transaction,
        paymentId: String,
        orderNumber: String
    ) = rollBackOnFail(orderNumber) {
        logger.info("Reversal payment with id: $paymentId")
        val (regNum, token) = regNumAndToken
        val request = BrarimexPaymentRequest.reversal(transaction.sum, it)
        unwrapResponse(api.reversal(regNum, token, paymentId, request)).also {
            logger.info("Reversal result received: $it")
        }.run {
            toRef(this, transaction) {
                waitForOkStatus(this.paymentId, regNum, transaction)
            }
        }
    }

    override suspend fun queryOperation(payment: Payment.QR): PaymentRollBack.QR =
        PaymentRollBack.QR(payment, reversal(payment.ref.payment, payment.ref.ref, newOrderNumber()))

    override suspend fun payment(sale: Transaction.Sale, details: String) =
        rollBackOnFail(newOrderNumber()) {
            logger.info("Payment started")
            val (regNum, token) = regNumAndToken
            val request = BrarimexPaymentRequest.payment(sale.sum, it, details)
            unwrapResponse(api.payment(regNum, token, request)).also {
                logger.info("Result received: $it")
            }.run {
                toRef(this, sale) {
                    waitForOkStatus(paymentId, regNum, sale)
                }
            }
        }

    /**
     * Returns null when there are no settings or the stored qrData is blank; otherwise renders the
     * text that showMessage saved.
     */
    override fun createQrCode() = (currentSettings?.qrData
            ?.takeIf { it.isNotBlank() }
            ?.run { qrRenderer.encode(this) })

    /**
     * Request type 1 yields the session id; a missing id gives an empty string.
     */
    override suspend fun getToken(): String {
        logger.info("Getting confirmation code")
        return regNumAndToken.run {
            unwrapResponse(api.requestPayRequest(first, second, 1))
        }.sessionId ?: ""
    }

    /**
     * Ends only by throwing: ClientReady once the consumer is ready, Cancelled when the scan
     * component signals a cancel, and InternalTimeout after 5 minutes. The consumer status is
     * polled every 3 seconds. collectLatest restarts the polling loop on each new cancel value.
     */
    override suspend fun awaitConfirmation() {
        withTimeoutOrNull(300_000L) {
            logger.info("Wait for consumer ready")
            val regNum = regNumAndToken.first
            var isReady = false
            // Poll the consumer status until it is ready or the operation is cancelled
            manager.isCancelled().collectLatest {
                while (isActive && !isReady && !it) {
                    isReady = api.consumerStatus(regNum).isConsumerReady
                    delay(3000L)
                }
                if (isReady) {
                    throw BrarimexException.ClientReady.instance
                }
                if (it) {
                    throw BrarimexException.Cancelled.instance
                }
            }
        } ?: throw BrarimexException.InternalTimeout.instance
    }

    /**
     * Does nothing when no settings are stored.
     */
    override fun showMessage(message: String) {
        currentSettings?.let {
            storage.put(BrarimexSettingsKey, it.copy(qrData = message))
        }
    }

    /**
     * Request type 2 yields a pin, which is rendered as the dynamic QR; a missing pin gives null.
     */
    override suspend fun loadQrCode(): Bitmap? {
        logger.info("Getting dynamic QR")
        return regNumAndToken.run {
            unwrapResponse(api.requestPayRequest(first, second, 2))
        }.pin?.run { qrRenderer.encode(this) }
    }

    override suspend fun checkPayment(transaction: Transaction.MoneyBack): Payment.QR {
        // The transaction's rrn is used as the id of the payment to reverse.
        return Payment.QR(reversal(transaction, transaction.rrn, newOrderNumber()))
    }
}
