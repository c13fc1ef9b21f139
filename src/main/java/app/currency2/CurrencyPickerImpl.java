package app.currency2;

import app.domain.Currency;
import app.ui.controller.BasePresenter;

import e20.Function1;

import f20.Intrinsics;

import r10.Unit;

public final class CurrencyPickerImpl extends BasePresenter implements CurrencyPicker {
    private final String title;

    private final Currency[] currencies;

    private final bo.a_2<CurrencyModel> state;

    private Function1<? super Currency, Unit> onChangeListener;

    private final bo.a_2<CurrencyModel> exposedState;

    public CurrencyPickerImpl(String title, Currency[] currencies) {
        super(null, false, 3, null);
        Intrinsics.i(title, "title");
        Intrinsics.i(currencies, "currencies");
        this.title = title;
        this.currencies = currencies;
        // Starts at the model's default currency, BYN.
        this.state = bo.b_2.a(new CurrencyModel(null, 1, null));
        // Same object as state, so readers of getState see every update.
        this.exposedState = this.state;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public Currency[] getCurrencies() {
        return this.currencies;
    }

    /**
     * The listener is stored first so the following start reports the currency chosen here.
     */
    public final void selectCurrency(Currency currency, Function1<? super Currency, Unit> onChange) {
        Intrinsics.i(currency, "currency");
        Intrinsics.i(onChange, "onChange");
        this.onChangeListener = onChange;
        setCurrency(currency);
        reset();
    }

    @Override
    public void setCurrency(Currency currency) {
        Intrinsics.i(currency, "currency");
        // Replaces the model with a copy holding the new currency via SetCurrencyAction.
        bo.c_2.a(this.state, new SetCurrencyAction(currency));
    }

    @Override
    public void start() {
        super.start();

        // Null until selectCurrency has run; then start reports nothing.
        Function1<? super Currency, Unit> onChangeListener = this.onChangeListener;

        if (onChangeListener != null) {
            // Fires on start with the current selection, not on each setCurrency.
            onChangeListener.L(this.getState().a().getCurrency());
        }
    }

    @Override
    public bo.a_2<CurrencyModel> getState() {
        return this.exposedState;
    }
}
