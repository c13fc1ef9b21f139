/*
 * Singleton 22-argument factory that builds a CounterEntity from a currency, a token serial, two
 * leading counts and nine amount-and-count pairs. invoke receives untyped arguments, casts the
 * reference values and unboxes every count through Number.longValue. It then calls createSummary,
 * which null-checks the references and passes all twenty-two values to the constructor in the same
 * order.
 */
package app.db;

import app.domain.Currency;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SummaryFactory extends Lambda implements Function22 {
    public static final SummaryFactory INSTANCE = new SummaryFactory();

    /**
     * Arguments arrive in the order SummaryRowMapper reads columns 0 to 21. Reordering here
     * without changing the mapper would swap values silently between slots of the same type,
     * because the casts only catch mismatched types.
     */
    @Override
    public Object invoke(Object currency_, Object tokenSerial_, Object totalCount, Object saleCount, Object saleOther, Object saleOtherCount, Object saleCard, Object saleCardCount, Object discount, Object discountCount, Object increase, Object increaseCount, Object moneyBackCash, Object moneyBackCashCount, Object moneyBackCashless, Object moneyBackCashlessCount, Object rollBackCash, Object rollBackCashCount, Object rollBackCashless, Object rollBackCashlessCount, Object rollBackOther, Object rollBackOtherCount) {
        // Counts are cast to Number rather than Long, so a boxed Integer 3 becomes 3L, and a null
        // count fails on unboxing with NullPointerException.
        return createSummary((Currency) currency_, (String) tokenSerial_, ((Number) totalCount).longValue(), ((Number) saleCount).longValue(), (BigDecimal) saleOther, ((Number) saleOtherCount).longValue(), (BigDecimal) saleCard, ((Number) saleCardCount).longValue(), (BigDecimal) discount, ((Number) discountCount).longValue(), (BigDecimal) increase, ((Number) increaseCount).longValue(), (BigDecimal) moneyBackCash, ((Number) moneyBackCashCount).longValue(), (BigDecimal) moneyBackCashless, ((Number) moneyBackCashlessCount).longValue(), (BigDecimal) rollBackCash, ((Number) rollBackCashCount).longValue(), (BigDecimal) rollBackCashless, ((Number) rollBackCashlessCount).longValue(), (BigDecimal) rollBackOther, ((Number) rollBackOtherCount).longValue());
    }

    SummaryFactory() {
        super(22);
    }

    /**
     * Only the eleven reference parameters are null-checked; the eleven long counts are primitives
     * and cannot be null.
     */
    public final CounterEntity createSummary(Currency currency_, String tokenSerial_, long totalCount, long saleCount, BigDecimal saleOther, long saleOtherCount, BigDecimal saleCard, long saleCardCount, BigDecimal discount, long discountCount, BigDecimal increase, long increaseCount, BigDecimal moneyBackCash, long moneyBackCashCount, BigDecimal moneyBackCashless, long moneyBackCashlessCount, BigDecimal rollBackCash, long rollBackCashCount, BigDecimal rollBackCashless, long rollBackCashlessCount, BigDecimal rollBackOther, long rollBackOtherCount) {
        Intrinsics.checkNotNullParameter(currency_, "currency_");
        Intrinsics.checkNotNullParameter(tokenSerial_, "tokenSerial_");
        Intrinsics.checkNotNullParameter(saleOther, "saleOther");
        Intrinsics.checkNotNullParameter(saleCard, "saleCard");
        Intrinsics.checkNotNullParameter(discount, "discount");
        Intrinsics.checkNotNullParameter(increase, "increase");
        Intrinsics.checkNotNullParameter(moneyBackCash, "moneyBackCash");
        Intrinsics.checkNotNullParameter(moneyBackCashless, "moneyBackCashless");
        Intrinsics.checkNotNullParameter(rollBackCash, "rollBackCash");
        Intrinsics.checkNotNullParameter(rollBackCashless, "rollBackCashless");
        Intrinsics.checkNotNullParameter(rollBackOther, "rollBackOther");
        // No arithmetic or validation happens here, so negative or zero amounts and counts pass
        // through unchanged.
        return new CounterEntity(currency_, tokenSerial_, totalCount, saleCount, saleOther, saleOtherCount, saleCard, saleCardCount, discount, discountCount, increase, increaseCount, moneyBackCash, moneyBackCashCount, moneyBackCashless, moneyBackCashlessCount, rollBackCash, rollBackCashCount, rollBackCashless, rollBackCashlessCount, rollBackOther, rollBackOtherCount);
    }
}
