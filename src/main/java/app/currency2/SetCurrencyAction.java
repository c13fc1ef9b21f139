/*
 * Update function for the picker's MutableValue: it ignores the old model's currency and returns a
 * new CurrencyModel holding the chosen one, so a BYN model becomes a model with the given
 * currency.
 */
package app.currency2;

import app.currency2.CurrencyPicker.CurrencyModel;
import app.domain.Currency;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetCurrencyAction extends Lambda<CurrencyModel> implements Function1<CurrencyModel, CurrencyModel> {
    final Currency currency;

    SetCurrencyAction(Currency currency) {
        super(1);
        this.currency = currency;
    }

    @Override
    public final CurrencyModel invoke(CurrencyModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.withCurrency(this.currency);
    }
}
