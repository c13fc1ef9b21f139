/*
 * Catalog view contract that shows a mutable cheque's status and a cheque's details.
 */
package app.sale;

import app.cheque4.Cheque2;
import app.cheque4.MutableCheque;
import app.mode.CatalogView;

public interface RecordDetailView extends CatalogView {
    void showStatus(MutableCheque model);

    void showDetails(Cheque2 orderInfo);
}
