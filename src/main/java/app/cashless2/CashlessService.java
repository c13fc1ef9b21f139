/*
 * Presenter contract extending MvpPresenter for cashless work: device lists, terminal connection,
 * display and item updates, discounts, messages, payments, refunds and orders. It fixes no call
 * order among these methods.
 */
package app.cashless2;

import app.calculator.CalculatorActionState;
import app.calculator.CalculatorEquation;
import app.calculator.CalculatorPlaceholder;

import app.domain.Currency;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import app.user.message.PelneLinBank;

import java.util.List;

import payment.CashlessType;
import payment.Payment;
import payment.PaymentType;

import mvp.MvpPresenter;

public interface CashlessService extends MvpPresenter {
    void updateDevices(List<PelneLinBank> deviceList);

    /**
     * tips is a kotlin bignum BigDecimal, not java.math.BigDecimal, and arrives alongside a
     * separate isTipsEnabled flag.
     */
    void connectTerminal(String terminalId, BigDecimal tips, boolean isTipsEnabled);

    void clearDisplay();

    void sendCheckItems(List<? extends CashlessType> transactionList);

    void sendOrderLines(List<? extends Payment> paymentList, Currency currency);

    void sendItems(List<? extends PaymentType> transactionList);

    void sendDiscount(CalculatorEquation equation);

    void showMessage(String message);

    /**
     * Amount, discount and tips arrive as separate BigDecimal values with one Currency, so this
     * call supplies no pre-summed total.
     */
    void startPayment(
            String terminal,
            CalculatorPlaceholder initialValue,
            BigDecimal amount,
            BigDecimal discount,
            BigDecimal tips,
            Currency currency
    );

    void requestRefund(CalculatorActionState state);

    void acceptPayment(BigDecimal amount, Currency currency);

    void requestOrder(CalculatorActionState state);
}
