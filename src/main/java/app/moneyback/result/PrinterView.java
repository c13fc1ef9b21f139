package app.moneyback.result;

import app.dialog.SolvoTec;
import app.domain.CashInBox;
import app.fiscal.moneyback.MoneyBackDocument;

import java.util.List;

/**
 * Adds a box-list display and a money-back document result to SolvoTec.
 */
public interface PrinterView extends SolvoTec {
    void showReceiptItems(List<CashInBox> denoms);

    void showPaymentResult(MoneyBackDocument doc);
}
