/*
 * Update function that replaces the current currency with a fixed one; setCurrency uses it.
 */
package app.payment.cashbox;

import app.domain.Currency;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CurrencyUpdateAction extends Lambda<Currency> implements Function1<Currency,Currency> {

    final Currency currency;

    CurrencyUpdateAction(Currency currency) {
        super(1);
        this.currency = currency;
    }

    /**
     * Apart from the null check, the previous value is ignored and the stored currency is
     * returned.
     */
    public final Currency invoke(Currency it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.currency;
    }
}
