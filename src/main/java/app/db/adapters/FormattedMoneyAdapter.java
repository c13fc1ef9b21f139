package app.db.adapters;

import kotlin.jvm.internal.Intrinsics;

import app.logging2.DecimalKt;
import app.cash.sqldelight.ColumnAdapter;

import app.money.DecimalConversionsKt;
import app.money.Money;

public final class FormattedMoneyAdapter implements ColumnAdapter<Money, String> {
    public FormattedMoneyAdapter() {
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
        // Stored text comes from DecimalKt.format, not toPlainString, so decode must be able to
        // read that formatted output back.
        String text = DecimalKt.format(value);
        return text;
    }
}
