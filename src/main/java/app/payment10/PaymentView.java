/*
 * Extends SolvoTec with a call that displays a payment result. showTransaction is a default method
 * that forwards to showPaymentResult, so implementers only have to supply showPaymentResult.
 */
package app.payment10;

import app.dialog.SolvoTec;
import app.domain.Currency;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlinx.datetime.LocalDateTime;

public interface PaymentView extends SolvoTec {
    /**
     * Forwards the arguments by position: debt becomes total, message becomes itemsCount,
     * transactionGuid becomes chequeNumber, timestamp becomes date and rrn becomes change.
     */
    default void showTransaction(Currency currency, BigDecimal debt, int message, long transactionGuid, LocalDateTime timestamp, BigDecimal rrn) {
        showPaymentResult(currency, debt, message, transactionGuid, timestamp, rrn);
    }

    /** The same call under the name the receipt screen's component (ReceiptViewModel) implements. */
    void showPaymentResult(Currency currency, BigDecimal total, int itemsCount, long chequeNumber, LocalDateTime date, BigDecimal change);
}
