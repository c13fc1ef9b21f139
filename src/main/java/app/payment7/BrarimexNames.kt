/*
 * Gives BrarimexService its own names for NetworkService's Brarimex calls and for members of
 * QRTransactionRef, BrarimexMetaInfo and BrarimexSettings. Each suspend extension forwards its
 * arguments unchanged and in the same order to one NetworkService call, so its result and its
 * failures are that call's.
 */
package app.payment7

import app.domain.BrarimexSettings
import app.network.NetworkService
import app.transaction4.BrarimexMetaInfo
import app.transaction4.QRTransactionRef
import network.dto.request.BrarimexPaymentRequest
import payment.QRPaymentType
import payment.transaction.Transaction

// BrarimexService's names for the Brarimex calls of NetworkService.

suspend fun NetworkService.awaitStatus(regNum: String, paymentId: Long) = paymentStatus(regNum, paymentId)

suspend fun NetworkService.rollBack(regNum: String, token: String, orderNumber: String) =
    brarimexRollBack(regNum, token, orderNumber)

suspend fun NetworkService.reversal(regNum: String, token: String, paymentId: String, request: BrarimexPaymentRequest) =
    brarimexReversal(regNum, token, paymentId, request)

suspend fun NetworkService.payment(regNum: String, token: String, request: BrarimexPaymentRequest) =
    paymentSync(regNum, token, request)

suspend fun NetworkService.requestPayRequest(regNum: String, token: String, paymentMode: Int) =
    requestPayment(regNum, token, paymentMode)

/**
 * Only the registration number is passed; the readiness check takes no token.
 */
suspend fun NetworkService.consumerStatus(regNum: String) = checkReadyForPay(regNum)

// The reference's fields under the names BrarimexService reads and builds them by.

val QRTransactionRef.ref: String get() = transactionId

/**
 * Read-only aliases that store nothing; each read goes to the reference's own property.
 */
val QRTransactionRef.payment: Transaction get() = transaction

fun QRTransactionRef(ref: String, payment: Transaction, meta: String, type: QRPaymentType): QRTransactionRef =
    QRTransactionRef(ref, payment, meta, type)

fun BrarimexMetaInfo(orderNumber: String): BrarimexMetaInfo = BrarimexMetaInfo(orderNumber)

/** The stored settings with the named fields replaced. */
fun BrarimexSettings.copy(
    regNum: String = this.regNum,
    qrData: String? = this.qrData,
    token: String? = this.token,
): BrarimexSettings = copy(regNum, qrData, token)
