package app.currency2;

import app.currency2.CurrencyPicker.CurrencyModel;
import app.domain.Currency;

import e20.Function1;

import f20.Intrinsics;
import f20.Lambda;

/**
 * Maps the current model to one holding the chosen currency; the old model is left as it was.
 */
final class SetCurrencyAction extends Lambda<CurrencyModel> implements Function1<CurrencyModel, CurrencyModel> {
    final Currency currency;

    SetCurrencyAction(Currency currency) {
        super(1);
        this.currency = currency;
    }

    @Override
    public final CurrencyModel L(CurrencyModel it) {
        Intrinsics.i(it, "it");
        return it.withCurrency(this.currency);
    }
}
