package app.ui.payment2;

import java.util.List;

import app.calculator.CalculatorInput;
import app.domain.CashInBox;
import app.domain.Currency;
import mvp.MvpView;

public interface PaymentView extends MvpView {
    void showPaymentResult(CalculatorInput calculatorInput);
    void showPaymentDetails(Currency currency);
    /**
     * Fiscal withdrawals and void cheques arrive as two separate lists of CashInBox.
     */
    void showHistory(List<CashInBox> fiscalWithdraws,
                     List<CashInBox> voidCheques);

    /** A calculator key pressed on the withdraw screen (the presenter's name for showPaymentResult). */
    default void pressKey(CalculatorInput calculatorInput) {
        showPaymentResult(calculatorInput);
    }

    /** The currency chosen on the withdraw screen (the presenter's name for showPaymentDetails). */
    default void selectCurrency(Currency currency) {
        showPaymentDetails(currency);
    }
}
