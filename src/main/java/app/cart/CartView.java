package app.cart;

import app.cheque4.Cheque2;
import app.calculator.CalculatorInput;
import mvp.MvpView;

/**
 * View contract for the cart screen. Only showCount, showItem and showPayment carry data.
 */
public interface CartView extends MvpView {
    void clearCart();

    void edit();

    void hideProgress();

    void pop();

    void refresh();

    void showCount(int count);

    void showEmptyState();

    void showError();

    void showItem(CalculatorInput calculatorInput);

    void showPayment(Cheque2 cheque2);

    void showProgress();

    void showSummary();

    void showTotal();

    // The names the cheque screen's presenter calls these by: the item sheet's actions, the save
    // action and the removal of the cheque.
    default void finishItemEditing() {
        showError();
    }

    default void removeItem() {
        showTotal();
    }

    default void editItemDiscount() {
        hideProgress();
    }

    default void editItemCount() {
        showSummary();
    }

    default void saveCheque() {
        showEmptyState();
    }

    default void clearCheque() {
        refresh();
    }
}
