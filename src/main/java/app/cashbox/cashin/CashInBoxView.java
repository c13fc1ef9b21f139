package app.cashbox.cashin;

import app.ui.controller.PaymentStateController;

import com.arkivanov.decompose.value.Value;

import raltenex.CashViewModel;

import java.util.List;

/**
 * Implemented by CashInBoxPresenter; withdraw stops it before calling back.
 */
public interface CashInBoxView extends PaymentStateController {
    public void withdraw();
    public Value<List<CashViewModel>> observeCashInBox();

    /** The mandatory withdraw sheet's withdraw-all button: the same as withdraw. */
    default void onWithdrawAll() {
        withdraw();
    }
}
