/*
 * Extends MvpPresenter with two callbacks, one taking a PrinterInfo item and one taking
 * PrinterSettings.
 */
package app.ui.payment3;

import mvp.MvpPresenter;
import app.printer10.PrinterInfo;
import app.printer10.PrinterSettings;

public interface PaymentListView extends MvpPresenter {
  void showPaymentItem(PrinterInfo item);

  void showPaymentError(PrinterSettings printerSettings);
}
