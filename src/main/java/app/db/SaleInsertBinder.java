/*
 * Captures fourteen values plus the database and binds them, in fixed order, onto a
 * fourteen-parameter statement. Apart from uuid, regNumber, comment and the two booleans, each
 * value is first encoded by an adapter from the database's catalog adapter set. catalogId and
 * change may be null and are then bound as NULL without touching an adapter. The database
 * reference is only a route to those adapters.
 */
package app.db;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import catalog2.CategoryDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cash.sqldelight.db.SqlPreparedStatement;

final class SaleInsertBinder extends Lambda implements Function1 {
    final Long catalogId;

    final BigDecimal card;

    final long cardCount;
    final List<CategoryDto> categories;
    final String comment;

    final BigDecimal cash;

    final long cashCount;
    final BigDecimal change;
    final String uuid;
    final String regNumber;
    final AppDatabaseImpl database;
    final boolean isCard;
    final boolean isCash;
    final BigDecimal itemsTotal;
    final BigDecimal totalAfterDiscount;

    SaleInsertBinder(Long catalogId, String uuid, String regNumber, AppDatabaseImpl appDatabaseImpl, BigDecimal cash, BigDecimal card, long cashCount, long cardCount, List<CategoryDto> categories, boolean isCash, boolean isCard, String comment, BigDecimal change, BigDecimal itemsTotal, BigDecimal totalAfterDiscount) {
        super(1);
        this.catalogId = catalogId;
        this.uuid = uuid;
        this.regNumber = regNumber;
        this.database = appDatabaseImpl;
        this.cash = cash;
        this.card = card;
        this.cashCount = cashCount;
        this.cardCount = cardCount;
        this.categories = categories;
        this.isCash = isCash;
        this.isCard = isCard;
        this.comment = comment;
        this.change = change;
        this.itemsTotal = itemsTotal;
        this.totalAfterDiscount = totalAfterDiscount;
    }

    @Override
    public Object invoke(Object statement) {
        bind((SqlPreparedStatement) statement);
        return Unit.INSTANCE;
    }

    public final void bind(SqlPreparedStatement statement) {
        String encodedChange;
        Long encodedCatalogId;
        Intrinsics.checkNotNullParameter(statement, "$this$execute");
        Long catalogId = this.catalogId;
        // A null catalogId skips the id adapter, so that adapter only sees real values. For
        // example, catalogId 7 is unboxed to 7L, encoded, and the result is unboxed again before
        // binding at index 0.
        if (catalogId != null) {
            AppDatabaseImpl appDatabaseImpl = this.database;
            long catalogIdValue = catalogId.longValue();
            // The result is read through Number.longValue, so any numeric type the adapter returns
            // is widened to long.
            encodedCatalogId = ((Number) AppDatabaseImpl.getCatalogAdapter(appDatabaseImpl).getIdAdapter().encode(catalogIdValue)).longValue();
        } else {
            encodedCatalogId = null;
        }
        statement.bindLong(0, encodedCatalogId);
        statement.bindString(1, this.uuid);
        statement.bindString(2, this.regNumber);
        // Each field is tied to one specific catalog adapter; swapping adapters changes the stored
        // format even though the index stays the same.
        statement.bindString(3, (String) AppDatabaseImpl.getCatalogAdapter(this.database).getPriceAdapter().encode(this.cash));
        statement.bindString(4, (String) AppDatabaseImpl.getCatalogAdapter(this.database).getQuantityAdapter().encode(this.card));
        // The primitive counts are boxed for the adapter, and the result is cast to Long, which
        // throws ClassCastException if the adapter returns another type.
        statement.bindLong(5, (Long) AppDatabaseImpl.getCatalogAdapter(this.database).getCodeAdapter().encode(this.cashCount));
        statement.bindLong(6, (Long) AppDatabaseImpl.getCatalogAdapter(this.database).getCodeTypeAdapter().encode(this.cardCount));
        // The whole category list is encoded into one string column.
        statement.bindString(7, (String) AppDatabaseImpl.getCatalogAdapter(this.database).getCategoriesAdapter().encode(this.categories));
        // Booleans are bound as they are, with no adapter.
        statement.bindBoolean(8, this.isCash);
        statement.bindBoolean(9, this.isCard);
        statement.bindString(10, this.comment);
        BigDecimal change = this.change;
        // Null handling matches catalogId: a null change is bound as NULL at index 11 instead of
        // being encoded.
        if (change != null) {
            encodedChange = (String) AppDatabaseImpl.getCatalogAdapter(this.database).getTaxRateAdapter().encode(change);
        } else {
            encodedChange = null;
        }
        statement.bindString(11, encodedChange);
        // The last two totals have no null branch; they are always encoded, and a non-String
        // result fails the cast.
        statement.bindString(12, (String) AppDatabaseImpl.getCatalogAdapter(this.database).getPriceWithTaxAdapter().encode(this.itemsTotal));
        statement.bindString(13, (String) AppDatabaseImpl.getCatalogAdapter(this.database).getDiscountAdapter().encode(this.totalAfterDiscount));
    }
}
