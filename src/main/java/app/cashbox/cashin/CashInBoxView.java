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
}
