/*
 * Maps the cursor's current row from the counter columns into the twenty-two-argument factory.
 * Columns 0 to 21 are read in order. Each is null-checked, decoded with the database's counter
 * adapters and passed to the factory in the same position. ReceiptFactory2 accepts exactly this
 * order. Amounts are read as text and decoded to BigDecimal, while counts and the shift number are
 * read as longs.
 */
package app.db;

import app.cash.sqldelight.ColumnAdapter;
import app.cash.sqldelight.db.SqlCursor;
import app.domain.Currency;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SaleRowMapper
    extends Lambda
    implements Function1
{
    /**
     * Receives the values positionally. Swapping two same-typed arguments would still compile and
     * run, so column order and parameter order must stay aligned.
     */
    final Function22 factory;
    final AppDatabaseImpl database;

    SaleRowMapper(
        Function22 factory,
        AppDatabaseImpl database)
    {
        super(1);

        this.factory = factory;
        this.database = database;
    }

    @Override
    public Object invoke(Object p1) {
        return this.invoke((SqlCursor) p1);
    }

    /**
     * No column in this row is treated as nullable: a null in any of the twenty-two columns throws
     * at its checkNotNull before the factory is called. Each adapter is fetched from the database
     * right before its column is read.
     */
    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function22 factory = this.factory;
        // Unlike the document mappers, currency here is required; a null currency throws instead
        // of producing a null value.
        ColumnAdapter<Currency, String> currencyAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getCurrencyAdapter();
        String currencyValue = cursor.getString(0);
        Intrinsics.checkNotNull(currencyValue);
        Currency currency = currencyAdapter.decode(currencyValue);
        String tokenSerial = cursor.getString(1);
        Intrinsics.checkNotNull(tokenSerial);
        ColumnAdapter<Long, Long> shiftNumberAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getShiftNumberAdapter();
        Long shiftNumberValue = cursor.getLong(2);
        Intrinsics.checkNotNull(shiftNumberValue);
        Long shiftNumber = shiftNumberAdapter.decode(shiftNumberValue);
        // Sale cash has only a count column, so the next column, 4, is already the saleOther
        // amount.
        ColumnAdapter<Long, Long> saleCashCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getSaleCashCountAdapter();
        Long saleCashCountValue = cursor.getLong(3);
        Intrinsics.checkNotNull(saleCashCountValue);
        Long saleCashCount = saleCashCountAdapter.decode(saleCashCountValue);
        // From here on, amounts sit at even columns 4 to 20 and each is followed by its count at
        // the next odd column. For example, the discount amount at column 8 pairs with the
        // discount count at column 9.
        ColumnAdapter<BigDecimal, String> saleOtherAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getSaleOtherAdapter();
        String saleOtherValue = cursor.getString(4);
        Intrinsics.checkNotNull(saleOtherValue);
        BigDecimal saleOther = saleOtherAdapter.decode(saleOtherValue);
        ColumnAdapter<Long, Long> saleOtherCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getSaleOtherCountAdapter();
        Long saleOtherCountValue = cursor.getLong(5);
        Intrinsics.checkNotNull(saleOtherCountValue);
        Long saleOtherCount = saleOtherCountAdapter.decode(saleOtherCountValue);
        ColumnAdapter<BigDecimal, String> saleCardAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getSaleCardAdapter();
        String saleCardValue = cursor.getString(6);
        Intrinsics.checkNotNull(saleCardValue);
        BigDecimal saleCard = saleCardAdapter.decode(saleCardValue);
        ColumnAdapter<Long, Long> saleCardCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getSaleCardCountAdapter();
        Long saleCardCountValue = cursor.getLong(7);
        Intrinsics.checkNotNull(saleCardCountValue);
        Long saleCardCount = saleCardCountAdapter.decode(saleCardCountValue);
        ColumnAdapter<BigDecimal, String> discountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getDiscountAdapter();
        String discountValue = cursor.getString(8);
        Intrinsics.checkNotNull(discountValue);
        BigDecimal discount = discountAdapter.decode(discountValue);
        ColumnAdapter<Long, Long> discountCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getDiscountCountAdapter();
        Long discountCountValue = cursor.getLong(9);
        Intrinsics.checkNotNull(discountCountValue);
        Long discountCount = discountCountAdapter.decode(discountCountValue);
        ColumnAdapter<BigDecimal, String> increaseAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getIncreaseAdapter();
        String increaseValue = cursor.getString(10);
        Intrinsics.checkNotNull(increaseValue);
        BigDecimal increase = increaseAdapter.decode(increaseValue);
        ColumnAdapter<Long, Long> increaseCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getIncreaseCountAdapter();
        Long increaseCountValue = cursor.getLong(11);
        Intrinsics.checkNotNull(increaseCountValue);
        Long increaseCount = increaseCountAdapter.decode(increaseCountValue);
        ColumnAdapter<BigDecimal, String> moneyBackCashAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getMoneyBackCashAdapter();
        String moneyBackCashValue = cursor.getString(12);
        Intrinsics.checkNotNull(moneyBackCashValue);
        BigDecimal moneyBackCash = moneyBackCashAdapter.decode(moneyBackCashValue);
        ColumnAdapter<Long, Long> moneyBackCashCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getMoneyBackCashCountAdapter();
        Long moneyBackCashCountValue = cursor.getLong(13);
        Intrinsics.checkNotNull(moneyBackCashCountValue);
        Long moneyBackCashCount = moneyBackCashCountAdapter.decode(moneyBackCashCountValue);
        ColumnAdapter<BigDecimal, String> moneyBackCashlessAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getMoneyBackCashlessAdapter();
        String moneyBackCashlessValue = cursor.getString(14);
        Intrinsics.checkNotNull(moneyBackCashlessValue);
        BigDecimal moneyBackCashless = moneyBackCashlessAdapter.decode(moneyBackCashlessValue);
        ColumnAdapter<Long, Long> moneyBackCashlessCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getMoneyBackCashlessCountAdapter();
        Long moneyBackCashlessCountValue = cursor.getLong(15);
        Intrinsics.checkNotNull(moneyBackCashlessCountValue);
        Long moneyBackCashlessCount = moneyBackCashlessCountAdapter.decode(moneyBackCashlessCountValue);
        ColumnAdapter<BigDecimal, String> rollBackCashAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getRollBackCashAdapter();
        String rollBackCashValue = cursor.getString(16);
        Intrinsics.checkNotNull(rollBackCashValue);
        BigDecimal rollBackCash = rollBackCashAdapter.decode(rollBackCashValue);
        ColumnAdapter<Long, Long> rollBackCashCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getRollBackCashCountAdapter();
        Long rollBackCashCountValue = cursor.getLong(17);
        Intrinsics.checkNotNull(rollBackCashCountValue);
        Long rollBackCashCount = rollBackCashCountAdapter.decode(rollBackCashCountValue);
        ColumnAdapter<BigDecimal, String> rollBackCashlessAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getRollBackCashlessAdapter();
        String rollBackCashlessValue = cursor.getString(18);
        Intrinsics.checkNotNull(rollBackCashlessValue);
        BigDecimal rollBackCashless = rollBackCashlessAdapter.decode(rollBackCashlessValue);
        ColumnAdapter<Long, Long> rollBackCashlessCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getRollBackCashlessCountAdapter();
        Long rollBackCashlessCountValue = cursor.getLong(19);
        Intrinsics.checkNotNull(rollBackCashlessCountValue);
        Long rollBackCashlessCount = rollBackCashlessCountAdapter.decode(rollBackCashlessCountValue);
        ColumnAdapter<BigDecimal, String> rollBackOtherAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getRollBackOtherAdapter();
        String rollBackOtherValue = cursor.getString(20);
        Intrinsics.checkNotNull(rollBackOtherValue);
        BigDecimal rollBackOther = rollBackOtherAdapter.decode(rollBackOtherValue);
        // Declared with the raw ColumnAdapter type. This last count is decoded inline as the
        // factory's final argument rather than into a typed local.
        ColumnAdapter rollBackOtherCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getRollBackOtherCountAdapter();
        Long rollBackOtherCountValue = cursor.getLong(21);
        Intrinsics.checkNotNull(rollBackOtherCountValue);
        // Cursor index 0 to 21 becomes factory position 0 to 21 unchanged; the boxed Longs are
        // unboxed by the factory.
        return factory.invoke(
            currency,
            tokenSerial,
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
            rollBackOtherCountAdapter.decode(rollBackOtherCountValue)
        );
    }
}
