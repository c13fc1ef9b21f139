package rollback2;

import app.dialog.SolvoTec;
import rollback3.RollBackDocument;

/**
 * A SolvoTec that can also show a rollback document.
 */
public interface ReceiptView extends SolvoTec {

    void showReceipt(RollBackDocument operation);
}
