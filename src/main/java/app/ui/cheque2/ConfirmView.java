package app.ui.cheque2;

import app.printer10.PrinterConfig;
import mvp.MvpPresenter;

/**
 * Like CashInView, this extends MvpPresenter even though it is named a view.
 */
public interface ConfirmView extends MvpPresenter {
    void closeConfirmation();

    void showChequeDetails(PrinterConfig printerConfig);

    void showConfirmation(PrinterConfig printerConfig, String title, String message, String details);
}
