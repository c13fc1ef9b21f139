/*
 * Declares the view side of the MVP pair: callbacks taking a string with a ProductId, a
 * CalculatorInput or a Currency.
 */
package app.callbacks;

import app.calculator.CalculatorInput;
import app.cheque4.ProductId;
import app.domain.Currency;

import mvp.MvpView;

public interface PaymentListener extends MvpView {
    void onProductSelected(String discount, ProductId productId);

    void onPayRequest(CalculatorInput calculatorInput);

    void onError(Currency str);

    void setProduct(String name, ProductId productId);
}
