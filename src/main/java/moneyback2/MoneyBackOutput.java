/*
 * A catalog view that can also display a finished cheque through showRefund.
 */
package moneyback2;

import app.cheque4.Cheque2;
import app.mode.CatalogView;

public interface MoneyBackOutput extends CatalogView {
    public abstract void showRefund(Cheque2 entries);

}
