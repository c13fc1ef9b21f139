/*
 * Extends MvpPresenter: showItems receives a list of BankOperation values, and showEmpty takes
 * nothing.
 */
package app.ui.sale;

import mvp.MvpPresenter;
import cashless2.BankOperation;
import java.util.List;

public interface SaleListView extends MvpPresenter {
  void showItems(List<? extends BankOperation> operations);

  void showEmpty();
}
