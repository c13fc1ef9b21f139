/*
 * Extends CashlessCallback with a display for the card list, one QR card's details, progress and
 * error messages.
 */
package app.payment6;

import java.util.List;

import app.cashless2.CashlessCallback;
import payment.Payment;

public interface CardListView extends CashlessCallback {
    void showCards(List<? extends Payment> cards);
    void showCardDetails(Payment.QR card);

    void showProgress(int text);
    void hideProgress();

    void showErrorMessage(int message);
}
