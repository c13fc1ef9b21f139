/*
 * Currency chooser whose title and offered currencies are fixed, with the current choice held in a
 * Decompose MutableValue that starts at BYN. setCurrency replaces the model through
 * SetCurrencyAction. selectCurrency also stores a listener, which start later calls once with the
 * currency current at that moment. Changes made through setCurrency alone never call the listener.
 */
package app.currency2;

import app.domain.Currency;
import app.ui.controller.BasePresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CurrencyPickerImpl extends BasePresenter implements CurrencyPicker {
    private final String title;

    private final Currency[] currencies;

    private final com.arkivanov.decompose.value.MutableValue<CurrencyModel> state;

    private Function1<? super Currency, Unit> onChangeListener;

    /**
     * Same object as state, so callers of getState can both read and change the choice.
     */
    private final com.arkivanov.decompose.value.MutableValue<CurrencyModel> exposedState;

    public CurrencyPickerImpl(String title, Currency[] currencies) {
        super(null, false, 3, null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(currencies, "currencies");
        this.title = title;
        this.currencies = currencies;
        this.state = com.arkivanov.decompose.value.MutableValueBuilderKt.MutableValue(new CurrencyModel(null, 1, null));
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
     * A new listener replaces the earlier one, and only the latest listener receives the currency
     * in start.
     */
    public final void selectCurrency(Currency currency, Function1<? super Currency, Unit> onChange) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        this.onChangeListener = onChange;
        setCurrency(currency);
        reset();
    }

    @Override
    public void setCurrency(Currency currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        com.arkivanov.decompose.value.MutableValueExtKt.update(this.state, new SetCurrencyAction(currency));
    }

    @Override
    public void start() {
        super.start();

        // The listener stays null until selectCurrency has run; if it is still null, start
        // notifies no one.
        Function1<? super Currency, Unit> onChangeListener = this.onChangeListener;

        if (onChangeListener != null) {
            onChangeListener.invoke(this.getState().getValue().getCurrency());
        }
    }

    @Override
    public com.arkivanov.decompose.value.MutableValue<CurrencyModel> getState() {
        return this.exposedState;
    }
}
