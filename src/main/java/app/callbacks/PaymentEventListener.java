/*
 * Declares the callbacks an MVP presenter implements: one takes a string with a ProductId, and the
 * others each take a CalculatorActionState, a CalculatorEquation (two of them), a Discount or a
 * SaleItem.
 */
package app.callbacks;

import app.calculator.CalculatorActionState;
import app.calculator.CalculatorEquation;
import app.calculator.Discount;
import app.cheque4.ProductId;
import app.cheque4.SaleItem;

import mvp.MvpPresenter;

public interface PaymentEventListener extends MvpPresenter {
    void onNamedEvent(String discount, ProductId calculatorActionState);

    void onSessionStarted(CalculatorActionState calculatorEquation);

    void onStatusChanged(CalculatorEquation str);

    void onRequestSent(Discount str);

    void onRequestFailed(SaleItem calculatorInput);

    void onMessageReceived(CalculatorEquation equation);
}
