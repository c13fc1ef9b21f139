/*
 * Extends MvpPresenter with the calls a payment screen's presenter gets: withdrawal history and
 * voids loaded, payment lists updated, cash limits loaded, and payment requested from a calculator
 * action.
 */
package app.ui.payment2;

import java.util.List;

import app.calculator.CalculatorActionState;
import states.CashState;
import app.domain.CashInBox;
import mvp.MvpPresenter;
import fiscal.withdraw.WithdrawDocument;

public interface PaymentPresenter extends MvpPresenter {
    void onHistoryLoaded(List<WithdrawDocument> withdrawals,
                         List<CashInBox> voids);
    void onPaymentsUpdated(List<CashInBox> withdrawals,
                           List<CashInBox> voids);

    void onLimitsLoaded(List<CashState.InputState> list);

    void onPaymentRequested(CalculatorActionState action);
}
