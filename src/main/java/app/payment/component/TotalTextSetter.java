/*
 * State update function for the presenter's total text: it ignores the current text and returns
 * the captured amount passed through formatTwoDecimals and then the currency's formatWithCode.
 */
package app.payment.component;

import app.domain.Currency;
import app.logging2.DecimalKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TotalTextSetter extends Lambda<String> implements Function1<String, String> {
    private final Currency currency;
    private final BigDecimal money;

    TotalTextSetter(Currency currency, BigDecimal money) {
        super(1);
        this.currency = currency;
        this.money = money;
    }

    @Override
    public final String invoke(String it) {
        // A null current text still throws here, even though its value is never used.
        Intrinsics.checkNotNullParameter(it, "it");
        return currency.formatWithCode(DecimalKt.formatTwoDecimals(money));
    }
}
