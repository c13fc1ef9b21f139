/*
 * Contract for a currency chooser that also acts as a payment state controller. It offers a title
 * and a set of currencies, accepts a chosen currency and publishes that choice as an observable
 * CurrencyModel.
 */
package app.currency2;

import app.domain.Currency;
import app.ui.controller.PaymentStateController;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface CurrencyPicker extends PaymentStateController {
    String getTitle();

    Currency[] getCurrencies();

    void setCurrency(Currency currency);

    com.arkivanov.decompose.value.Value<CurrencyModel> getState();

    final class CurrencyModel {
        private final Currency currency;

        public CurrencyModel(Currency currency) {
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.currency = currency;
        }

        public CurrencyModel() {
            this(null, 1, null);
        }

        /**
         * Default-argument form: when bit 1 of mask is set, the currency argument is ignored and
         * BYN is used, so (null, 1, null) gives BYN; with mask 0, a null currency fails the check.
         */
        public CurrencyModel(Currency currency, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Currency.BYN : currency);
        }

        public final CurrencyModel withCurrency(Currency currency) {
            Intrinsics.checkNotNullParameter(currency, "currency");
            return new CurrencyModel(currency);
        }

        public final Currency getCurrency() {
            return this.currency;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof CurrencyModel)) {
                return false;
            }

            // Compares currencies by reference; hashCode below agrees with this because currency
            // is never null after construction.
            return this.currency == ((CurrencyModel) other).currency;
        }

        @Override
        public int hashCode() {
            return this.currency.hashCode();
        }

        @Override
        public String toString() {
            return "Model(currency=" + this.currency + ")";
        }
    }
}
