/*
 * Converts money amounts between java.math.BigDecimal and the bignum BigDecimal by printing one as
 * text and parsing that text as the other; the report and sale mappers use it for their sums.
 */
package app.fiscal.mapping;

import com.ionspin.kotlin.bignum.decimal.BigDecimalExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class AmountConverter {
    @NotNull
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal toAmount(@NotNull BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(bigDecimal, "<this>");
        String string = bigDecimal.toString();
        Intrinsics.checkNotNullExpressionValue(string, "this.toString()");
        return BigDecimalExtensionsKt.toBigDecimal(string, null, null);
    }

    @NotNull
    public static final BigDecimal toBigDecimal(@NotNull com.ionspin.kotlin.bignum.decimal.BigDecimal money) {
        Intrinsics.checkNotNullParameter(money, "<this>");
        String amountString = money.toString();
        // Parsing the printed text throws NumberFormatException if it is not in a form
        // java.math.BigDecimal accepts.
        return new BigDecimal(amountString);
    }
}
