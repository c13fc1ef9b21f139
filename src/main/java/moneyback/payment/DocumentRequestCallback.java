package moneyback.payment;

import app.cashless2.CashlessService;
import app.fiscal.moneyback.MoneyBackDocument;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import payment.QRPaymentType;

public interface DocumentRequestCallback extends CashlessService {

    /**
     * This takes a QRPaymentType, not the PaymentType reported in DocumentCallback.
     */
    void onDocumentRequested(BigDecimal sum, QRPaymentType paymentType);

    void onPrintRequested(MoneyBackDocument document);

    void onDocumentCancelled(BigDecimal sum);

    /** Tells the cashier what stops the return (no banks, not enough cash). */
    void showError(String message);
}
