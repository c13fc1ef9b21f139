package app.db.adapters;

import kotlin.jvm.internal.Intrinsics;

import app.cash.sqldelight.ColumnAdapter;

import app.money.DecimalConversionsKt;
import app.money.Money;

/**
 * Maps a Money column to text; decoding and encoding both go through the single conversions shown
 * here.
 */
public final class MoneyStringAdapter implements ColumnAdapter<Money, String> {
    public MoneyStringAdapter() {
    }

    @Override
    public Money decode(String databaseValue) {
        Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
        // The two nulls and mask 3 leave both optional parameters of toMoney at their default
        // values.
        Money money = DecimalConversionsKt.toMoney$default(databaseValue, null, null, 3, null);
        return money;
    }

    @Override
    public String encode(Money value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String text = value.toPlainString();
        return text;
    }
}
