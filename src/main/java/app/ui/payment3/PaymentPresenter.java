/*
 * Extends MvpView with display calls taking PrinterConfig values; showSplit takes two, showTotals
 * and cancelPayment none.
 */
package app.ui.payment3;

import mvp.MvpView;
import app.printer10.PrinterConfig;

public interface PaymentPresenter extends MvpView {
  void showPayment(PrinterConfig paymentOut);
  void showTotals();

  void showChange(PrinterConfig change);

  void showSplit(PrinterConfig fst, PrinterConfig snd);

  void cancelPayment();
}
