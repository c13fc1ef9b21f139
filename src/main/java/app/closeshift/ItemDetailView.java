package app.closeshift;

import app.dialog.PaymentView;
import app.domain.Currency;

/**
 * A PaymentView that shows the details of one Currency.
 */
public interface ItemDetailView extends PaymentView {

    void showDetail(Currency dialog);
}
