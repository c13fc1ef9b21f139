package app.presenter;

import app.dialog.SolvoTec;
import app.domain.CashInBox;
import deposit.DepositDocument;

import java.util.List;

/**
 * Adds cassette display and a print-completion callback taking a DepositDocument to SolvoTec.
 */
public interface ReceiptPresenter extends SolvoTec {
    /**
     * Отображает содержимое кассет
     * @param denoms - список кассет с количеством купюр в каждой кассете
     */
    void showChequeItems(List<CashInBox> denoms);

    /**
     * Завершение печати
     */
    void showCancelResult(DepositDocument document);
}
