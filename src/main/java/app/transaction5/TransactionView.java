/*
 * Marks the transaction screen's view type, adding nothing to PaymentComponentView.
 */
package app.transaction5;

import app.payment.component.PaymentComponentView;

public interface TransactionView extends PaymentComponentView {
}
