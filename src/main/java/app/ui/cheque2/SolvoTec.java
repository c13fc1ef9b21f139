package app.ui.cheque2;

import app.printer10.PrinterConfig;
import mvp.MvpView;

/**
 * MvpView for a cheque screen with title, subtitle, text, cheque and warning parts.
 */
public interface SolvoTec extends MvpView {
    void finishScreen();

    void showCheque(PrinterConfig.Encoding encoding);

    void showEmpty();

    void showSubtitle(String text);

    void showText(String text);

    void showTitle(String text);

    void showWarning(String text);

    void hideWarning();
}
