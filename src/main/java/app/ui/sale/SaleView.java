package app.ui.sale;

import mvp.MvpView;
import cashless2.BankOperation;

/**
 * View contract that shows bank operations one at a time through addItem and empties the list with
 * clearItems.
 */
public interface SaleView extends MvpView {
  void clearItems();

  void addItem(BankOperation operation);

  /**
   * Download of the terminal configuration offered by the operations alert: clearItems runs the
   * configure operation.
   */
  default void downloadConfiguration() {
    clearItems();
  }
}
