/*
 * Stores a BigDecimal money value as text in a SQLDelight column. It writes the value through
 * DecimalKt.formatTwoDecimals and reads it back by parsing the stored string.
 */
package app.db.adapters;

import kotlin.jvm.internal.Intrinsics;

import app.logging2.DecimalKt;
import app.cash.sqldelight.ColumnAdapter;

import com.ionspin.kotlin.bignum.decimal.BigDecimalExtensionsKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

public final class FormattedMoneyAdapter implements ColumnAdapter<BigDecimal, String> {
    public FormattedMoneyAdapter() {
    }

    @Override
    public BigDecimal decode(String databaseValue) {
        Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
        // Parses the whole stored string, with both trailing arguments of toBigDecimal passed as
        // null.
        BigDecimal money = BigDecimalExtensionsKt.toBigDecimal(databaseValue, null, null);
        return money;
    }

    @Override
    public String encode(BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stored text comes from DecimalKt.formatTwoDecimals, not toPlainString, so decode must be able to
        // read that formatted output back.
        String text = DecimalKt.formatTwoDecimals(value);
        return text;
    }
}
