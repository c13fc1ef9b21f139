/*
 * Marker interface that adds nothing to CashierScreen; ChequePresenter implements it.
 */
package app.cheque2;

import app.cashier.CashierScreen;

public interface SolvoTec extends CashierScreen {
}
