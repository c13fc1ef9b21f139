package app.payment10;

import app.dialog.SolvoTec;
import app.domain.Currency;
import app.money.Money;
import g50.DateTime;

/**
 * Adds one transaction-display call on top of the cheque contract.
 */
public interface PaymentView extends SolvoTec {
    void showTransaction(Currency currency, Money debt, int message, long transactionGuid, DateTime timestamp, Money rrn);
}
