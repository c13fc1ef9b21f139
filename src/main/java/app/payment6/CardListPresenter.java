/*
 * Extends CashlessService with the calls a card-list presenter gets: cards added, loaded,
 * selected, updated and deleted, and a payment started. Calls that show progress pass its text as
 * an int id.
 */
package app.payment6;

import java.util.List;

import app.cashless2.CashlessService;
import app.cheque4.Cheque2;
import app.cheque4.SaleDocument;
import app.domain.Currency;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import payment.Payment;
import payment.PaymentType;
import payment.QRPaymentType;
import payment.transaction.Transaction;

public interface CardListPresenter extends CashlessService {
    void onCardAdded(SaleDocument document);
    void onCardsLoaded(List<? extends Payment> cards);
    /**
     * Takes the amount, payment type and currency of the payment being started, plus the id of the
     * progress text.
     */
    void onPaymentStarted(int progressTextRes,
                          BigDecimal money,
                          PaymentType type,
                          Currency currency);
    void onCardSelected(Transaction.Sale sale,
                        QRPaymentType type);
    void onCardDeleted(Payment.Cashless card,
                       Currency currency,
                       int progressTextRes);

    void onCardUpdated(Cheque2 cheque);

    /** Tells the cashier what stops the payment (no banks, not enough cash, a special payment). */
    void showError(String message);
}
