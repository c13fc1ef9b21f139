/*
 * View-side callback contract extending MvpView: order, payment, receipt, error, cancel, timeout
 * and session events, plus a connection check.
 */
package app.cashless2;

import app.calculator.CalculatorInput;

import app.user.message.PelneLinBank;

import payment.CashlessType;
import payment.PaymentType;

import mvp.MvpView;

public interface CashlessCallback extends MvpView {
    void onOrderUpdated(CashlessType order);

    void onReady();

    void onError(PaymentType event);

    void onPaymentResult(CalculatorInput result);

    void onSessionClosed();

    void onReceipt(PelneLinBank transaction);

    void onCancel();

    void onTimeout();

    boolean isConnected();
}
