/*
 * Builds a CounterEntity from twenty-two positional values: a currency, a token serial, a shift
 * number and then the counters, each given as an amount and a count. invoke casts and unboxes the
 * arguments and forwards them to createReceipt. createReceipt null-checks the reference values and
 * calls the constructor in the same order. This order matches SaleRowMapper's column order, so the
 * factory can serve as that mapper's creator.
 */
package app.db;

import app.domain.Currency;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReceiptFactory2
    extends Lambda
    implements Function22
{
    /**
     * Stateless, so one shared instance is enough for every row.
     */
    public static final ReceiptFactory2 INSTANCE = new ReceiptFactory2();

    ReceiptFactory2() {
        super(22);
    }

    @Override
    public Object invoke(
        final Object p0,
        final Object p1,
        final Object p2,
        final Object p3,
        final Object p4,
        final Object p5,
        final Object p6,
        final Object p7,
        final Object p8,
        final Object p9,
        final Object p10,
        final Object p11,
        final Object p12,
        final Object p13,
        final Object p14,
        final Object p15,
        final Object p16,
        final Object p17,
        final Object p18,
        final Object p19,
        final Object p20,
        final Object p21
    ) {
        // Even positions 4 to 20 are BigDecimal amounts and odd positions 3 to 21 are counts;
        // position 2 is the shift number. Each count is unboxed with Number.longValue, so a null
        // count throws NullPointerException here, before createReceipt's checks. For example, p13
        // is the moneyBackCash count and p12 is its amount.
        return this.createReceipt(
                (Currency) p0,
                (String) p1,
                ((Number) p2).longValue(),
                ((Number) p3).longValue(),
                (BigDecimal) p4,
                ((Number) p5).longValue(),
                (BigDecimal) p6,
                ((Number) p7).longValue(),
                (BigDecimal) p8,
                ((Number) p9).longValue(),
                (BigDecimal) p10,
                ((Number) p11).longValue(),
                (BigDecimal) p12,
                ((Number) p13).longValue(),
                (BigDecimal) p14,
                ((Number) p15).longValue(),
                (BigDecimal) p16,
                ((Number) p17).longValue(),
                (BigDecimal) p18,
                ((Number) p19).longValue(),
                (BigDecimal) p20,
                ((Number) p21).longValue()
        );
    }

    /**
     * The sale cash counter has only a count. Every later counter has an amount followed
     * immediately by its count.
     */
    public final CounterEntity createReceipt(
            Currency currency,
            String tokenSerial_,
            long shiftNumber,
            long saleCashCount,
            BigDecimal saleOther,
            long saleOtherCount,
            BigDecimal saleCard,
            long saleCardCount,
            BigDecimal discount,
            long discountCount,
            BigDecimal increase,
            long increaseCount,
            BigDecimal moneyBackCash,
            long moneyBackCashCount,
            BigDecimal moneyBackCashless,
            long moneyBackCashlessCount,
            BigDecimal rollBackCash,
            long rollBackCashCount,
            BigDecimal rollBackCashless,
            long rollBackCashlessCount,
            BigDecimal rollBackOther,
            long rollBackOtherCount
    ) {
        // Eleven references are checked: the currency, the token serial and the nine amounts. The
        // eleven long parameters are primitives and cannot be null. A failed check throws before
        // the entity is built.
        Intrinsics.checkNotNullParameter(currency, "currency");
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
        return new CounterEntity(
                currency,
                tokenSerial_,
                shiftNumber,
                saleCashCount,
                saleOther,
                saleOtherCount,
                saleCard,
                saleCardCount,
                discount,
                discountCount,
                increase,
                increaseCount,
                moneyBackCash,
                moneyBackCashCount,
                moneyBackCashless,
                moneyBackCashlessCount,
                rollBackCash,
                rollBackCashCount,
                rollBackCashless,
                rollBackCashlessCount,
                rollBackOther,
                rollBackOtherCount
        );
    }
}
