package app.brarimex.client

import app.user.message.BrarimexConsumerStatus
import app.user.message.BrarimexPayRequest
import app.user.message.BrarimexPaymentResponse
import app.user.message.BrarimexResponse
import network.dto.request.BrarimexPaymentRequest

/**
 * The Brarimex payment API: a token for the register, the buyer's readiness, a payment request,
 * the payment itself, its status, and reversal or rollback of a payment.
 */
interface BrarimexService {
    suspend fun getBrarimexToken(regNum: String): String

    /** The Brarimex settings screen's name for getBrarimexToken. */
    suspend fun requestBrarimexToken(regNum: String): String = getBrarimexToken(regNum)

    suspend fun checkReadyForPay(regNum: String): BrarimexConsumerStatus

    suspend fun requestPayment(regNum: String, token: String, paymentMode: Int): BrarimexResponse<BrarimexPayRequest>

    suspend fun paymentSync(
        regNum: String,
        token: String,
        brarimexPayRequest: BrarimexPaymentRequest,
    ): BrarimexResponse<BrarimexPaymentResponse>

    suspend fun paymentStatus(regNum: String, paymentId: Long): BrarimexPaymentResponse

    suspend fun brarimexReversal(
        regNum: String,
        token: String,
        paymentId: String,
        brarimexPayRequest: BrarimexPaymentRequest,
    ): BrarimexResponse<BrarimexPaymentResponse>

    suspend fun brarimexRollBack(regNum: String, token: String, paymentId: String): BrarimexResponse<String?>
}

/** The client's own name for the same API. */
typealias BrarimexApi = BrarimexService
