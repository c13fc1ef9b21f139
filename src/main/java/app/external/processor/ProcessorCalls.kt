package app.external.processor

import app.cheque.payment.ChequePaymentContract
import app.cheque4.Cheque2
import app.domain.Currency
import app.payment7.PaymentGateway
import app.usecase.moneyback.MoneyBackUseCase
import payment.Payment
import payment.transaction.Transaction
import java.math.BigDecimal
import com.ionspin.kotlin.bignum.decimal.BigDecimal as Amount

/** What ExternalProcessorService.sale hands the sale service: the amount and the sale's time. */
data class SaleData(val amount: BigDecimal, val time: Long)

/** How ExternalProcessorService.chequePayment pays a cheque's amount: by QR in this currency. */
data class PayDetails(val currency: Currency, val message: String? = null)

/** The cheque and the payments ExternalProcessorService.moneyBack returns. */
data class MoneyBackData(val cheque: Cheque2, val payments: List<Payment>)

/** The cheque's payment is approved: its cheque is done with (clear). */
fun ChequePaymentContract.confirm() = clear()

/**
 * A cheque's amount paid by QR as the QR payment screen pays it (payment, then its confirmation);
 * onResult hears it approved once confirmed.
 */
suspend fun PaymentGateway.chequePayment(amount: BigDecimal, payDetails: PayDetails, onResult: suspend (Boolean) -> Unit) {
    payment(Transaction.Sale(Amount.parseString(amount.toPlainString()), payDetails.currency, null, null), payDetails.message)
    awaitConfirmation()
    onResult(true)
}

/** The money back of ExternalProcessorService.moneyBack: createMoneyBack of its cheque and payments. */
suspend fun MoneyBackUseCase.moneyBack(data: MoneyBackData) = createMoneyBack(data.cheque, data.payments)
