package app.listing;

import app.dialog.SolvoTec;
import app.domain.CashInBox;
import fiscal.withdraw.WithdrawDocument;
import java.util.List;

/**
 * Adds a cash-in-box list and a single withdrawal display to SolvoTec.
 */
public interface ChequeListView extends SolvoTec {
    void showList(List<CashInBox> list);

    void showWithdrawal(WithdrawDocument withdrawDocument);
}
