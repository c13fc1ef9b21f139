/*
 * Names a PaymentView subtype for cheques, adding no members of its own.
 */
package app.presenter;

import app.dialog.PaymentView;

public interface ChequePresenter extends PaymentView {
}
