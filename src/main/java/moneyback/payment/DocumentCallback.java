package moneyback.payment;

import app.cashless2.CashlessCallback;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import payment.PaymentType;

public interface DocumentCallback extends CashlessCallback {

    void onDocumentSaved(String uid, BigDecimal sum);

    /**
     * Unlike onDocumentSaved, this also carries the payment type the document was sent with.
     */
    void onDocumentSent(String uid, BigDecimal sum, PaymentType paymentType);

    /** Whether the return needs the RRN of the sale (the model's isConnected: a PelneLin return). */
    default boolean isRrnRequired() {
        return isConnected();
    }
}
