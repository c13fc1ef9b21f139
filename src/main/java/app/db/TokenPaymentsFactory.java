/*
 * Builds a PendingRollBack from a key string and a list of payment roll-backs. It holds no state,
 * so the shared INSTANCE can serve as a two-argument creator, and a null for either argument
 * throws before construction.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import payment.PaymentRollBack;

import java.util.List;

final class TokenPaymentsFactory extends Lambda<PendingRollBack> implements Function2<String, List<? extends PaymentRollBack>, PendingRollBack> {

    public static final TokenPaymentsFactory INSTANCE = new TokenPaymentsFactory();

    TokenPaymentsFactory() {
        super(2);
    }

    @Override
    public final PendingRollBack invoke(String tokenSerialAndSaleNumber_, List<? extends PaymentRollBack> payments) {
        Intrinsics.checkNotNullParameter(tokenSerialAndSaleNumber_, "tokenSerialAndSaleNumber_");
        Intrinsics.checkNotNullParameter(payments, "payments");
        return new PendingRollBack(tokenSerialAndSaleNumber_, payments);
    }
}
