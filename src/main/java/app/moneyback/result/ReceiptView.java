/*
 * Declares a receipt view that adds no members beyond the PaymentView contract.
 */
package app.moneyback.result;

import app.dialog.PaymentView;

public interface ReceiptView extends PaymentView {
}
