/*
 * Drives a payment terminal through an intent-based channel, offering suspend operations for sale,
 * refund, void, settlement, reports, record lookup, merchant listing and a host test. Each public
 * operation calls sendRequest, which stores one pending continuation and then runs a block that
 * encodes a TLV command and passes it to dispatchRequest. The terminal answers later through
 * onComplete, onFailure or onTimeout; dispatchRequest can also fail the call at once if the
 * transaction does not start. Whichever path finishes the request resumes or fails the stored
 * continuation and clears it. Only one request may be pending at a time, and a CRN counter
 * supplies the request number for sale, refund and settlement.
 */
package app.drarivia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.amount.AmountNormalizer
import app.command.GetMerchantList
import app.command.GetRecord
import app.command.Refund
import app.command.Report
import app.command.Sale
import app.command.Settle
import app.command.Test
import app.command.Void
import app.decoding.MessageParseException
import drarivia.DrariviaResult
import app.di.lazyInjectWithTag
import app.domain.Currency
import app.encoding.SequenceCounter
import app.error4.ServiceException
import app.intent.IntentTransport
import logging.Logger
import app.mapping.CurrencyConverter
import app.mapping.MoneyConverter
import app.msg.MessageDispatcher
import app.pos.PosResponseCallback
import app.pos.PosResult
import app.pos.PosTransactionHandler
import app.tlv.TlvContainer
import app.transport.ChannelManager
import by.altavia.smartx.services.cashless.exceptions.DrariviaException
import by.altavia.smartx.services.cashless.exceptions.TerminalException
import exif.ExifEntry
import exif.ExpiringRecord
import exif.NamedFlagRecord
import exif.ParsedCategoryRecord
import exif.ParsedDataRecord
import exif.ParsedItemList
import exif.PlainRecord
import exif.SimpleRecord
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import app.money.Money
import org.koin.core.component.KoinComponent

/**
 * Acts both as the caller-facing API and as the PosResponseCallback handed to every
 * startTransaction call, so responses come back to this same instance.
 */
internal class DrariviaPos(context: Context) : KoinComponent, PosResponseCallback {

    /**
     * Non-null only while a request is pending. Every completion path clears it before resuming,
     * so a late or repeated callback finds null and is dropped.
     */
    private var continuation: Continuation<DrariviaResult>? = null

    private val logger: Logger by lazyInjectWithTag("DrariviaPos")
    /**
     * Used only by buildResult, to turn an unsuccessful response into the ServiceException
     * returned to the caller.
     */
    private val errorMapper = ErrorMapper()
    /**
     * Read through getCrn, advanced only in buildResult and reset only by resetCrn.
     */
    private val crnCounter = SequenceCounter("crn")

    /**
     * The channel is opened once, while the instance is built and before the handler wraps it.
     * Every later dispatchRequest therefore uses this already opened channel.
     */
    private val transactionHandler: PosTransactionHandler = run {
        val channelManager = ChannelManager(
            IntentTransport(context, "com.possoft.baseapp.ecr.LAUNCH", "com.possoft.psapos"),
        )
        channelManager.open()
        PosTransactionHandler(channelManager)
    }

    init {
        logger.debug("Initial CRN ${getCrn()}")
    }

    // region Output buisness methods

    /** Выполняет продажу. */
    suspend fun sale(amount: Money, currency: Currency, merchantId: Int?) = sendRequest<DrariviaResult.Transaction> {
        // The amount is converted and normalized before encoding. The current CRN is embedded but
        // not advanced here; it only moves on when a successful response echoes it back.
        val bytes = Sale(
            amount = AmountNormalizer.normalize(MoneyConverter.toAmount(amount)),
            crn = getCrn(),
            currency = CurrencyConverter.toCode(currency),
        ).withMerchantId(merchantId).encode()
        // Runs inside sendRequest's block, so the continuation is already stored and a failed
        // start can fail this call at once.
        dispatchRequest(bytes, "Sale transaction")
    }

    /** Операция возврата средств. */
    suspend fun refund(
        amount: Money,
        rrn: String?,
        currency: Currency,
        merchantId: Int?,
    ) = sendRequest<DrariviaResult.Transaction> {
        // A null rrn is passed to the command as is; the rest mirrors sale.
        val bytes = Refund(
            amount = AmountNormalizer.normalize(MoneyConverter.toAmount(amount)),
            crn = getCrn(),
            currency = CurrencyConverter.toCode(currency),
            rrn = rrn,
        ).withMerchantId(merchantId).encode()
        dispatchRequest(bytes, "Money back transaction")
    }

    // endregion

    // region Special operations

    /** Отмена транзакции с указанным CRN. */
    suspend fun voidTransaction(
        crn: Long,
        reason: Int? = null,
        merchantId: Int? = null,
    ) = sendRequest<DrariviaResult.Transaction> {
        // Takes the original CRN from the caller instead of the counter. The counter only advances
        // if the response's CRN equals the current counter value.
        val bytes = Void(
            originCrn = crn,
            merchantId = merchantId,
            voidReason = reason,
            reserved = null,
            originRrn = null,
        ).encode()
        dispatchRequest(bytes, "Roll back transaction")
    }

    /** Закрытие смены. */
    suspend fun closeShift(merchantId: Int?) = sendRequest<DrariviaResult.Receipt> {
        // Uses the current counter value as the CRN, like sale and refund.
        val bytes = Settle(
            crn = getCrn(),
            merchantId = merchantId,
            reserved = null,
        ).encode()
        dispatchRequest(bytes, "Close shift")
    }

    /** Выполние операции закрытия смены для всех мерчантов. Возвращает список результатов закрытия всех ТСП. */
    suspend fun closeShiftForAllMerchants(): List<DrariviaResult.Receipt> {
        // Collects one receipt per merchant and returns them in the order the terminal listed the
        // merchants.
        val receipts = mutableListOf<DrariviaResult.Receipt>()
        try {
            // If the terminal rejects the merchant-list command with UnsupportedCommand, the catch
            // below runs a single settlement without a merchant id.
            val merchants = requestMerchantList().merchants

            logger.debug("Received merchant list $merchants")
            // A null list means one settlement with no merchant id. An empty list skips the loop
            // and returns an empty list.
            if (merchants == null) {
                receipts += closeShift(null)
                return receipts
            }
            merchants.forEach { merchant ->
                delay(1000)

                logger.debug("Close shift for merchantId: ${merchant.merchantId}")
                // Each closeShift suspends until its response arrives. Because resume clears the
                // continuation first, the next iteration can start a new request without hitting
                // the one-at-a-time check.
                receipts += closeShift(merchant.merchantId)
            }
        } catch (ex: DrariviaException.UnsupportedCommand) {
            logger.debug("Terminal is not in multi merchant mode")

            delay(1000)

            return listOf(closeShift(null))
        }
        return receipts
    }

    /** Возвращает слип с полным отчётом. */
    suspend fun getFullReport(merchantId: Int?) = sendRequest<DrariviaResult.Receipt> {
        // The report type value is what separates this full report from getXReport, which sends 1.
        val bytes = Report(
            reportType = 2,
            merchantId = merchantId,
            reserved = null,
        ).encode()
        dispatchRequest(bytes, "Get full report")
    }

    /** Возвращает слип с X-отчётом. */
    suspend fun getXReport(merchantId: Int?) = sendRequest<DrariviaResult.Receipt> {
        val bytes = Report(
            reportType = 1,
            merchantId = merchantId,
            reserved = null,
        ).encode()
        dispatchRequest(bytes, "Get X-report")
    }

    /** Возвращает слип с транзакцией с указанным CRN. */
    suspend fun getRecord(crn: Long) = sendRequest<DrariviaResult.Receipt> {
        // Looks up a record by the caller's CRN; the counter is neither used nor changed by the
        // request.
        val bytes = GetRecord(crn = crn).encode()
        dispatchRequest(bytes, "Get record")
    }

    /** Возвращает список зарегистрированных ТСП. */
    private suspend fun requestMerchantList() = sendRequest<DrariviaResult.MerchantList> {
        // The result must be a MerchantList, which onComplete produces only from a ParsedItemList
        // response.
        val bytes = GetMerchantList(2).encode()
        dispatchRequest(bytes, "Get merchant list")
    }

    /** Выполняет тестовое подключение к терминальному серверу. */
    suspend fun testHost() = sendRequest<DrariviaResult.Done> {
        // The result must be Done, which onComplete produces only from a NamedFlagRecord response.
        val bytes = Test().encode()
        dispatchRequest(bytes, "Test host")
    }

    // endregion

    // region Continuation management

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T : DrariviaResult> sendRequest(action: () -> Unit): T = suspendCancellableCoroutine { cont ->
        if (continuation != null) throw TerminalException.MultipleRequestAtOneTime.INSTANCE
        // The cast lets one field hold continuations of every result type. The response branch
        // chosen in onComplete must produce the subtype the public method declares.
        continuation = cont as Continuation<DrariviaResult>
        // Clears the field only if it still holds this continuation. A cancelled caller then does
        // not block later requests, and it never wipes the continuation of a newer request.
        cont.invokeOnCancellation { if (continuation === cont) continuation = null }
        // The action runs synchronously after the continuation is stored, so a start failure
        // reported by dispatchRequest finds it.
        action()
    }

    /**
     * Clears the field before resuming, so the resumed caller may start its next request straight
     * away. With nothing pending, the result is discarded.
     */
    private fun resume(result: DrariviaResult) {
        continuation?.let { cont ->
            continuation = null
            cont.resume(result)
        }
    }

    /**
     * Same clearing order as resume. With no pending call, the error is dropped.
     */
    private fun resumeWithError(error: ServiceException) {
        val cont = continuation
        continuation = null
        cont?.resumeWithException(error)
    }

    // endregion

    // region Internal methods

    private fun decodeImage(data: ByteArray?): Bitmap? = data
        ?.takeIf { it.isNotEmpty() }
        ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /**
     * Логирует ответ терминала и при успешной операции с текущим CRN увеличивает счётчик CRN.
     *
     * Возвращает ошибку, если операция неуспешна, иначе null.
     */
    private fun buildResult(
        isSuccess: Boolean,
        responseCode: String,
        crn: Long?,
        rrn: String?,
        responseMessage: String?,
        receipt: String?,
        headerImage: ByteArray?,
    ): ServiceException? {
        // The header image is logged only by its size, never by its content.
        logger.info(
            "isSuccess: $isSuccess, responseCode: $responseCode, crn: $crn, rrn: $rrn, " +
                    "responseMessage: $responseMessage, headerImageSize: ${headerImage?.size}",
        )
        // Example: the counter is 17 and a sale goes out with CRN 17. A successful response
        // carrying 17 moves it to 18. A failed response, or one with a different or null CRN,
        // leaves it at 17, so the next request reuses 17.
        if (isSuccess && crn != null && getCrn() == crn) {
            crnCounter.increment()
        }

        // On failure, the mapper gets the response code, message, CRN and receipt. On success,
        // null tells the caller to build a result.
        return if (isSuccess) {
            null
        } else {
            errorMapper.map(responseCode, responseMessage, crn, receipt = receipt)
        }
    }

    private fun dispatchRequest(bytes: TlvContainer, purpose: String) {
        // startTransaction returns only the start status; the actual response arrives later
        // through the callback methods of this object.
        transactionHandler.startTransaction(bytes, this).also { result ->
            if (result != PosResult.NoError) {
                logger.info("Error starting $purpose: $result")
                // Any status other than NoError fails the pending call, passing the status name as
                // both arguments.
                resumeWithError(DrariviaException.StartOperation(result.name, result.name))
            } else {
                logger.info("Successfully start $purpose")
            }
        }
    }

    private fun getCrn(): Long {
        return crnCounter.value
    }

    /**
     * Affects only sale, refund and settlement. Void and record lookup take their CRN from the
     * caller.
     */
    fun resetCrn() {
        crnCounter.reset()
    }

    // endregion

    // region PosResponseCallback

    override fun onTimeout(timeout: Int) {
        // Only logs; the pending continuation stays in place and keeps waiting for onComplete or
        // onFailure.
        logger.info("Timer update skipped timeout: $timeout")
    }

    override fun onComplete(tlv: TlvContainer) {
        logger.info("Response received")

        try {
            // Each branch maps one parsed record type to its success flag, code, CRN and receipt.
            // It then either fails the call with the mapped error or resumes it with the matching
            // result type.
            when (val response = MessageDispatcher.parse(tlv)) {
                is ExpiringRecord -> {
                    // Produces a Transaction carrying the RRN, and batchNumber becomes its
                    // merchantId.
                    val error = buildResult(
                        isSuccess = response.success,
                        responseCode = response.responseCode,
                        crn = response.crn,
                        rrn = response.rrn,
                        responseMessage = response.responseMessage,
                        receipt = response.receipt,
                        headerImage = response.image,
                    )
                    if (error != null) {
                        resumeWithError(error)
                    } else {
                        val receipt = response.receipt
                        val headerImage: Bitmap? = decodeImage(response.image)

                        resume(
                            DrariviaResult.Transaction(
                                crn = response.crn,
                                receipt = receipt,
                                rrn = response.rrn,
                                headerImage = headerImage,
                                merchantId = response.batchNumber,
                            ),
                        )
                    }
                }

                is PlainRecord -> {
                    // Passes no RRN, so the Transaction has neither RRN nor merchantId.
                    val error = buildResult(
                        isSuccess = response.success,
                        responseCode = response.responseCode,
                        crn = response.crn,
                        rrn = null,
                        responseMessage = response.responseMessage,
                        receipt = response.receipt,
                        headerImage = response.image,
                    )
                    if (error != null) {
                        resumeWithError(error)
                    } else {
                        val receipt = response.receipt
                        val headerImage: Bitmap? = decodeImage(response.image)

                        resume(
                            DrariviaResult.Transaction(
                                crn = response.crn,
                                receipt = receipt,
                                headerImage = headerImage,
                            ),
                        )
                    }
                }

                is ParsedDataRecord -> {
                    // Builds the same Transaction fields as the ExpiringRecord branch.
                    val error = buildResult(
                        isSuccess = response.success,
                        responseCode = response.responseCode,
                        crn = response.crn,
                        rrn = response.rrn,
                        responseMessage = response.responseMessage,
                        receipt = response.receipt,
                        headerImage = response.image,
                    )
                    if (error != null) {
                        resumeWithError(error)
                    } else {
                        val receipt = response.receipt
                        val headerImage: Bitmap? = decodeImage(response.image)

                        resume(
                            DrariviaResult.Transaction(
                                crn = response.crn,
                                rrn = response.rrn,
                                receipt = receipt,
                                headerImage = headerImage,
                                merchantId = response.batchNumber,
                            ),
                        )
                    }
                }

                is SimpleRecord -> {
                    // Produces a Receipt. No response message reaches the error mapper, so a
                    // failure is mapped from the code, CRN and receipt alone.
                    val error = buildResult(
                        isSuccess = response.success,
                        responseCode = response.responseCode,
                        crn = response.crn,
                        rrn = null,
                        responseMessage = null,
                        receipt = response.receipt,
                        headerImage = response.image,
                    )
                    if (error != null) {
                        resumeWithError(error)
                    } else {
                        val receipt = response.receipt
                        val headerImage = decodeImage(response.image)

                        resume(
                            DrariviaResult.Receipt(
                                receipt = receipt,
                                headerImage = headerImage,
                            ),
                        )
                    }
                }

                is ExifEntry -> {
                    // The offset is passed as the CRN, so a successful entry whose offset equals
                    // the counter advances it. The mime type serves as the receipt text and the
                    // data as the header image.
                    val error = buildResult(
                        isSuccess = response.isFlag(),
                        responseCode = response.getLabel(),
                        crn = response.getOffset(),
                        rrn = null,
                        responseMessage = null,
                        receipt = response.getMimeType(),
                        headerImage = response.getData(),
                    )
                    if (error != null) {
                        resumeWithError(error)
                    } else {
                        val receipt = response.getMimeType()
                        val headerImage = decodeImage(response.getData())
                        resume(
                            DrariviaResult.Receipt(
                                receipt = receipt,
                                headerImage = headerImage,
                            ),
                        )
                    }
                }

                is ParsedCategoryRecord -> {
                    // No CRN is passed, so this branch never advances the counter. The category
                    // string becomes the receipt and the payload is decoded as the header image.
                    val error = buildResult(
                        isSuccess = response.isEnabled(),
                        responseCode = response.getTitle(),
                        crn = null,
                        rrn = null,
                        responseMessage = null,
                        receipt = response.getCategory(),
                        headerImage = response.getPayload(),
                    )

                    if (error != null) {
                        resumeWithError(error)
                    } else {
                        resume(
                            DrariviaResult.Receipt(
                                receipt = response.getCategory(),
                                headerImage = decodeImage(response.getPayload()),
                            ),
                        )
                    }
                }

                is NamedFlagRecord -> {
                    // Carries no receipt or image, and a success resolves the call with Done.
                    val error = buildResult(
                        isSuccess = response.isEnabled(),
                        responseCode = response.getName(),
                        crn = null,
                        rrn = null,
                        responseMessage = null,
                        receipt = null,
                        headerImage = null,
                    )

                    if (error != null) {
                        resumeWithError(error)
                    } else {
                        resume(DrariviaResult.Done)
                    }
                }

                is ParsedItemList -> {
                    // On success, the items become the merchants list that
                    // closeShiftForAllMerchants iterates.
                    val error = buildResult(
                        isSuccess = response.isEnabled(),
                        responseCode = response.getName(),
                        crn = null,
                        rrn = null,
                        responseMessage = null,
                        receipt = null,
                        headerImage = null,
                    )

                    if (error != null) {
                        resumeWithError(error)
                    } else {
                        resume(DrariviaResult.MerchantList(merchants = response.getItems()))
                    }
                }
            }
        } catch (ex: MessageParseException) {
            // Only MessageParseException is handled here. It fails the pending call with a
            // decoding error instead of leaving it waiting.
            logger.error("Error while decode response", ex)
            resumeWithError(DrariviaException.MessageDecoding.INSTANCE)
        }
    }

    override fun onFailure(result: PosResult?, message: String?) {
        logger.info("Internal error: $result, message: $message")
        // A null result gives a null name in the Internal exception, and the message is passed
        // unchanged.
        resumeWithError(DrariviaException.Internal(result?.name, message))
    }

    // endregion

}
