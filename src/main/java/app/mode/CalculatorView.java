package app.mode;

import app.cheque4.SaleItem;

import app.domain.Currency;

import app.scales.Scales;

import mvp.MvpView;

/**
 * MvpView whose getters let a presenter read the currency and summary back from the view.
 */
public interface CalculatorView extends MvpView {
    Currency getCurrency();

    Scales getSummary();

    void hideLoading();

    /** The sale and refund screens' settings action: the catalogue's sections are offered (hideLoading). */
    default void changeSettings() {
        hideLoading();
    }

    boolean isEnabled();

    void refresh();

    void setCurrency(Currency currency);

    void showCurrency(Currency currency);

    void showDetails(SaleItem details);

    void showError();

    void showLoading();
}
