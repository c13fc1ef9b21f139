package pending.rollback

import payment.PaymentRollBack

/**
 * The payments still to be rolled back for a sale, kept per token (PendingRollBackRepository).
 * The rollback and document screens call the same operations by their own names.
 */
interface PendingRollBackService {
    suspend fun setPaymentRollBack(saleNumber: Long, paymentRollBack: List<PaymentRollBack>)

    suspend fun deletePaymentRollBack(saleNumber: Long)

    suspend fun getPaymentRollBack(saleNumber: Long): List<PaymentRollBack>?

    suspend fun savePendingRollBack(saleNumber: Long, paymentRollBack: List<PaymentRollBack>) =
        setPaymentRollBack(saleNumber, paymentRollBack)

    suspend fun loadPendingRollBack(saleNumber: Long): List<PaymentRollBack>? = getPaymentRollBack(saleNumber)

    suspend fun finishPending(saleNumber: Long) = deletePaymentRollBack(saleNumber)
}
