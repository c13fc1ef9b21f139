/*
 * Stores a BigDecimal as text in a SQLDelight column. encode writes toPlainString and decode
 * parses that text with toBigDecimal.
 */
package app.db.adapters;

import kotlin.jvm.internal.Intrinsics;

import app.cash.sqldelight.ColumnAdapter;

import com.ionspin.kotlin.bignum.decimal.BigDecimalExtensionsKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

public final class MoneyStringAdapter implements ColumnAdapter<BigDecimal, String> {
    public MoneyStringAdapter() {
    }

    @Override
    public BigDecimal decode(String databaseValue) {
        Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
        BigDecimal money = BigDecimalExtensionsKt.toBigDecimal(databaseValue, null, null);
        return money;
    }

    @Override
    public String encode(BigDecimal value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // No fixed number of decimals is applied here, unlike FormattedMoneyAdapter, so the
        // written digits follow the value as given.
        String text = value.toPlainString();
        return text;
    }
}
