/*
 * Builds a CashViewModel from a CashInBox: its currency, that currency's symbol, and its value
 * passed through formatTwoDecimals and then formatWithCode; a null CashInBox throws.
 */
package app.mapper;

import raltenex.CashViewModel;
import app.domain.CashInBox;
import kotlin.jvm.internal.Intrinsics;
import app.logging2.DecimalKt;

public final class PaymentMapper {
    public static final CashViewModel toModel(CashInBox cashInBox) {
        Intrinsics.checkNotNullParameter(cashInBox, "<this>");
        return new CashViewModel(cashInBox.getCurrency(), cashInBox.getCurrency().getSymbol(), cashInBox.getCurrency().formatWithCode(DecimalKt.formatTwoDecimals(cashInBox.getValue())));
    }
}
