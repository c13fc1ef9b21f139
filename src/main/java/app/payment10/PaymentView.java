package app.payment10;

import app.dialog.SolvoTec;
import app.domain.Currency;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlinx.datetime.LocalDateTime;

/**
 * Adds one transaction-display call on top of the cheque contract.
 */
public interface PaymentView extends SolvoTec {
    void showTransaction(Currency currency, BigDecimal debt, int message, long transactionGuid, LocalDateTime timestamp, BigDecimal rrn);
}
