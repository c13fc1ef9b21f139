/*
 * Builds the pair of texts shown for a discount. The first string is the main label, and the
 * second is an optional price note in parentheses, or null.
 */
package app.logging2;

import app.domain.Currency;
import app.domain.Discount;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

public final class PriceFormatterKt {
    public static final Pair<String, String> formatPriceWithCurrency(Discount discount, Currency currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // Example: a percent of -10 and a price of 5 give "10%" and " (" followed by the
        // currency's rendering of "-5.00" and then ")".
        if (discount instanceof Discount.Percent) {
            Discount.Percent percent = (Discount.Percent) discount;
            return new Pair<>(percent.getPercent().abs().toStringExpanded() + '%', " (" + currency.formatWithCode(DecimalKt.formatTwoDecimals(percent.getPrice().negate())) + ')');
        } else if (!(discount instanceof Discount.Price)) {
            // A null discount, or any type other than Percent and Price, yields "0%" with no note.
            return TuplesKt.to("0%", null);
        } else {
            // The price is negated and cut to two decimals. Example: 3.5 becomes "-3.50" with the
            // currency code.
            return new Pair<>(currency.formatWithCode(DecimalKt.formatTwoDecimals(((Discount.Price) discount).getPrice().negate())), null);
        }
    }
}
