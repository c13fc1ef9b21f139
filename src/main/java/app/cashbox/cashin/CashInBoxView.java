package app.cashbox.cashin;

import app.ui.controller.PaymentStateController;

import bo.e_2;

import raltenex.CashViewModel;

import java.util.List;

/**
 * Implemented by CashInBoxPresenter; withdraw stops it before calling back.
 */
public interface CashInBoxView extends PaymentStateController {
    public void withdraw();
    public e_2<List<CashViewModel>> observeCashInBox();
}
