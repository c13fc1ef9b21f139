package moneyback.payment;

import app.cashless2.CashlessCallback;
import app.money.Money;
import payment.PaymentType;

public interface DocumentCallback extends CashlessCallback {

    void onDocumentSaved(String uid, Money sum);

    /**
     * Unlike onDocumentSaved, this also carries the payment type the document was sent with.
     */
    void onDocumentSent(String uid, Money sum, PaymentType paymentType);
}
