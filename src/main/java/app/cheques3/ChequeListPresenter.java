/*
 * Cashier screen contract that can also take a Cheque2 through addCheque.
 */
package app.cheques3;

import app.cashier.CashierScreen;
import app.cheque4.Cheque2;

public interface ChequeListPresenter extends CashierScreen {
    void addCheque(Cheque2 cheque);
}
