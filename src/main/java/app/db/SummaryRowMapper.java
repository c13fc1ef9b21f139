/*
 * Maps one cursor row of twenty-two columns into the object produced by the supplied 22-argument
 * function. Each column is read by index, required to be non-null, and decoded through its own
 * adapter from the database's counter adapter set. Column 1, the token serial, has no adapter and
 * is used as read. Text columns decode to Currency or BigDecimal and integer columns to Long. The
 * decoded values go to the function in column order, so its parameter order must match the select
 * order.
 */
package app.db;

import app.cash.sqldelight.ColumnAdapter;
import app.domain.Currency;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cash.sqldelight.db.SqlCursor;

final class SummaryRowMapper extends Lambda implements Function1 {
    /**
     * Receives the twenty-two decoded values; SummaryFactory.INSTANCE has this arity, but any
     * Function22 can be supplied.
     */
    final Function22 summaryCreator;
    final AppDatabaseImpl database;

    SummaryRowMapper(Function22 summaryFactory, AppDatabaseImpl appDatabaseImpl) {
        super(1);
        this.summaryCreator = summaryFactory;
        this.database = appDatabaseImpl;
    }

    @Override
    public Object invoke(Object cursor) {
        return mapRow((SqlCursor) cursor);
    }

    public final Object mapRow(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function22 summaryCreator = this.summaryCreator;
        // Adapters are fetched from the database on every mapRow call rather than cached in
        // fields; each lookup sits next to the column it decodes.
        ColumnAdapter<Currency, String> currencyAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getCurrencyAdapter();
        String currencyColumn = cursor.getString(0);
        // Every checkNotNull here turns a NULL column into an exception before decoding, so no
        // adapter receives null and the function is never called with a partial row.
        Intrinsics.checkNotNull(currencyColumn);
        // Any failure the currency adapter raises for unrecognised text propagates out of mapRow.
        Currency currency = (Currency) currencyAdapter.decode(currencyColumn);
        // Column 1 has no adapter; the raw string is passed through as the token serial.
        String tokenSerial = cursor.getString(1);
        Intrinsics.checkNotNull(tokenSerial);
        // Column 2 is decoded with the counter shift-number adapter and becomes the function's
        // third argument, totalCount.
        ColumnAdapter<Long, Long> totalCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getShiftNumberAdapter();
        Long totalCountColumn = cursor.getLong(2);
        Intrinsics.checkNotNull(totalCountColumn);
        Long totalCount = (Long) totalCountAdapter.decode(totalCountColumn);
        // Column 3 uses the sale-cash-count adapter and becomes saleCount, the fourth argument.
        ColumnAdapter<Long, Long> saleCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getSaleCashCountAdapter();
        Long saleCountColumn = cursor.getLong(3);
        Intrinsics.checkNotNull(saleCountColumn);
        Long saleCount = (Long) saleCountAdapter.decode(saleCountColumn);
        // From column 4 on, columns come in amount and count pairs: each even index is a String
        // decoded to BigDecimal, and each odd index is a Long decoded to Long. For example, column
        // 4 holds the saleOther amount text and column 5 holds its count.
        ColumnAdapter<BigDecimal, String> saleOtherAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getSaleOtherAdapter();
        String saleOtherColumn = cursor.getString(4);
        Intrinsics.checkNotNull(saleOtherColumn);
        // Amounts are read with getString, so they are stored as text and rebuilt as BigDecimal by
        // the adapter.
        BigDecimal saleOther = (BigDecimal) saleOtherAdapter.decode(saleOtherColumn);
        ColumnAdapter<Long, Long> saleOtherCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getSaleOtherCountAdapter();
        Long saleOtherCountColumn = cursor.getLong(5);
        Intrinsics.checkNotNull(saleOtherCountColumn);
        Long saleOtherCount = (Long) saleOtherCountAdapter.decode(saleOtherCountColumn);
        // Card sales pair: amount at column 6, count at column 7.
        ColumnAdapter<BigDecimal, String> saleCardAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getSaleCardAdapter();
        String saleCardColumn = cursor.getString(6);
        Intrinsics.checkNotNull(saleCardColumn);
        BigDecimal saleCard = (BigDecimal) saleCardAdapter.decode(saleCardColumn);
        ColumnAdapter<Long, Long> saleCardCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getSaleCardCountAdapter();
        Long saleCardCountColumn = cursor.getLong(7);
        Intrinsics.checkNotNull(saleCardCountColumn);
        Long saleCardCount = (Long) saleCardCountAdapter.decode(saleCardCountColumn);
        // Discount pair: columns 8 and 9.
        ColumnAdapter<BigDecimal, String> discountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getDiscountAdapter();
        String discountColumn = cursor.getString(8);
        Intrinsics.checkNotNull(discountColumn);
        BigDecimal discount = (BigDecimal) discountAdapter.decode(discountColumn);
        ColumnAdapter<Long, Long> discountCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getDiscountCountAdapter();
        Long discountCountColumn = cursor.getLong(9);
        Intrinsics.checkNotNull(discountCountColumn);
        Long discountCount = (Long) discountCountAdapter.decode(discountCountColumn);
        // Increase pair: columns 10 and 11.
        ColumnAdapter<BigDecimal, String> increaseAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getIncreaseAdapter();
        String increaseColumn = cursor.getString(10);
        Intrinsics.checkNotNull(increaseColumn);
        BigDecimal increase = (BigDecimal) increaseAdapter.decode(increaseColumn);
        ColumnAdapter<Long, Long> increaseCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getIncreaseCountAdapter();
        Long increaseCountColumn = cursor.getLong(11);
        Intrinsics.checkNotNull(increaseCountColumn);
        Long increaseCount = (Long) increaseCountAdapter.decode(increaseCountColumn);
        // Money-back pairs: cash at columns 12 and 13, cashless at columns 14 and 15.
        ColumnAdapter<BigDecimal, String> moneyBackCashAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getMoneyBackCashAdapter();
        String moneyBackCashColumn = cursor.getString(12);
        Intrinsics.checkNotNull(moneyBackCashColumn);
        BigDecimal moneyBackCash = (BigDecimal) moneyBackCashAdapter.decode(moneyBackCashColumn);
        ColumnAdapter<Long, Long> moneyBackCashCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getMoneyBackCashCountAdapter();
        Long moneyBackCashCountColumn = cursor.getLong(13);
        Intrinsics.checkNotNull(moneyBackCashCountColumn);
        Long moneyBackCashCount = (Long) moneyBackCashCountAdapter.decode(moneyBackCashCountColumn);
        ColumnAdapter<BigDecimal, String> moneyBackCashlessAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getMoneyBackCashlessAdapter();
        String moneyBackCashlessColumn = cursor.getString(14);
        Intrinsics.checkNotNull(moneyBackCashlessColumn);
        BigDecimal moneyBackCashless = (BigDecimal) moneyBackCashlessAdapter.decode(moneyBackCashlessColumn);
        ColumnAdapter<Long, Long> moneyBackCashlessCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getMoneyBackCashlessCountAdapter();
        Long moneyBackCashlessCountColumn = cursor.getLong(15);
        Intrinsics.checkNotNull(moneyBackCashlessCountColumn);
        Long moneyBackCashlessCount = (Long) moneyBackCashlessCountAdapter.decode(moneyBackCashlessCountColumn);
        // Roll-back pairs: cash at columns 16 and 17, cashless at 18 and 19, other at 20 and 21.
        ColumnAdapter<BigDecimal, String> rollBackCashAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getRollBackCashAdapter();
        String rollBackCashColumn = cursor.getString(16);
        Intrinsics.checkNotNull(rollBackCashColumn);
        BigDecimal rollBackCash = (BigDecimal) rollBackCashAdapter.decode(rollBackCashColumn);
        ColumnAdapter<Long, Long> rollBackCashCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getRollBackCashCountAdapter();
        Long rollBackCashCountColumn = cursor.getLong(17);
        Intrinsics.checkNotNull(rollBackCashCountColumn);
        Long rollBackCashCount = (Long) rollBackCashCountAdapter.decode(rollBackCashCountColumn);
        ColumnAdapter<BigDecimal, String> rollBackCashlessAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getRollBackCashlessAdapter();
        String rollBackCashlessColumn = cursor.getString(18);
        Intrinsics.checkNotNull(rollBackCashlessColumn);
        BigDecimal rollBackCashless = (BigDecimal) rollBackCashlessAdapter.decode(rollBackCashlessColumn);
        ColumnAdapter<Long, Long> rollBackCashlessCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getRollBackCashlessCountAdapter();
        Long rollBackCashlessCountColumn = cursor.getLong(19);
        Intrinsics.checkNotNull(rollBackCashlessCountColumn);
        Long rollBackCashlessCount = (Long) rollBackCashlessCountAdapter.decode(rollBackCashlessCountColumn);
        ColumnAdapter<BigDecimal, String> rollBackOtherAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getRollBackOtherAdapter();
        String rollBackOtherColumn = cursor.getString(20);
        Intrinsics.checkNotNull(rollBackOtherColumn);
        BigDecimal rollBackOther = (BigDecimal) rollBackOtherAdapter.decode(rollBackOtherColumn);
        // The last count is decoded inline in the call below rather than into a local, but it
        // follows the same read, check and decode steps as the others.
        ColumnAdapter<Long, Long> rollBackOtherCountAdapter = AppDatabaseImpl.getCounterAdapter(this.database).getRollBackOtherCountAdapter();
        Long rollBackOtherCountColumn = cursor.getLong(21);
        Intrinsics.checkNotNull(rollBackOtherCountColumn);
        // Values are passed by position, and the function's result is returned unchanged as
        // Object.
        return summaryCreator.invoke(currency, tokenSerial, totalCount, saleCount, saleOther, saleOtherCount, saleCard, saleCardCount, discount, discountCount, increase, increaseCount, moneyBackCash, moneyBackCashCount, moneyBackCashless, moneyBackCashlessCount, rollBackCash, rollBackCashCount, rollBackCashless, rollBackCashlessCount, rollBackOther, (Long) rollBackOtherCountAdapter.decode(rollBackOtherCountColumn));
    }
}
