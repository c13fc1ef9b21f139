package app.closeshift;

import app.dialog.PaymentView;
import app.domain.Currency;

/**
 * A PaymentView that shows the details of one Currency.
 */
public interface ItemDetailView extends PaymentView {

    void changeCurrency(Currency currency);

    /** Prints the document: the dialog's Print choice. */
    void print();

    /** Shows the document's QR code. */
    void showDetails();

    void sendEmail(String email);

    @Override
    default void dismiss() {
        print();
    }

    @Override
    default void showError() {
        showDetails();
    }

    @Override
    default void showStatus(String message) {
        sendEmail(message);
    }
}
