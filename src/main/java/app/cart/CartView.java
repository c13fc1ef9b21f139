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
}
