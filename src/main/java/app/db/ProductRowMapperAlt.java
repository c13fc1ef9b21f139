/*
 * Converts one fourteen-column catalog row into an object with the fourteen-argument creator
 * supplied at construction. Catalog adapters from the database decode id, price, quantity, code,
 * code type, categories, price with tax and discount. Columns 1, 2 and 10 stay raw strings and
 * columns 8 and 9 stay Booleans, and the arguments keep column order.
 */
package app.db;

import app.cash.sqldelight.ColumnAdapter;
import app.cash.sqldelight.db.SqlCursor;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import catalog2.CategoryDto;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class ProductRowMapperAlt extends Lambda implements Function1 {

    final Function14 creator;

    final AppDatabaseImpl database;

    ProductRowMapperAlt(Function14 creator, AppDatabaseImpl database) {
        super(1);
        this.creator = creator;
        this.database = database;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((SqlCursor) o);
    }

    /**
     * Columns 0 to 9, 12 and 13 must hold values; the first NULL among them makes checkNotNull
     * throw, and the creator is not called for that row.
     */
    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function14 creator = this.creator;
        ColumnAdapter<Long, Long> adapter7 = AppDatabaseImpl.getCatalogAdapter(database).getIdAdapter();
        Long it = cursor.getLong(0);
        Intrinsics.checkNotNull(it);
        Object firstLong = adapter7.decode(it);
        String it2 = cursor.getString(1);
        Intrinsics.checkNotNull(it2);
        String it3 = cursor.getString(2);
        Intrinsics.checkNotNull(it3);
        ColumnAdapter<BigDecimal, String> adapter6 = AppDatabaseImpl.getCatalogAdapter(database).getPriceAdapter();
        String it4 = cursor.getString(3);
        Intrinsics.checkNotNull(it4);
        Object price = adapter6.decode(it4);
        ColumnAdapter<BigDecimal, String> adapter5 = AppDatabaseImpl.getCatalogAdapter(database).getQuantityAdapter();
        String it5 = cursor.getString(4);
        Intrinsics.checkNotNull(it5);
        Object quantity = adapter5.decode(it5);
        ColumnAdapter<Long, Long> adapter4 = AppDatabaseImpl.getCatalogAdapter(database).getCodeAdapter();
        Long it6 = cursor.getLong(5);
        Intrinsics.checkNotNull(it6);
        Object secondLong = adapter4.decode(it6);
        ColumnAdapter<Long, Long> adapter3 = AppDatabaseImpl.getCatalogAdapter(database).getCodeTypeAdapter();
        Long it7 = cursor.getLong(6);
        Intrinsics.checkNotNull(it7);
        Object thirdLong = adapter3.decode(it7);
        ColumnAdapter<List<CategoryDto>, String> adapter2 = AppDatabaseImpl.getCatalogAdapter(database).getCategoriesAdapter();
        String it8 = cursor.getString(7);
        Intrinsics.checkNotNull(it8);
        Object categories = adapter2.decode(it8);
        // Columns 8 and 9 are both mandatory, so a NULL in either halts the mapping at this point.
        Boolean firstFlag = cursor.getBoolean(8);
        Intrinsics.checkNotNull(firstFlag);
        Boolean secondFlag = cursor.getBoolean(9);
        Intrinsics.checkNotNull(secondFlag);
        // Column 10 goes to the creator exactly as read, which may be null.
        String it9 = cursor.getString(10);
        String it10 = cursor.getString(11);
        // The tax-rate adapter runs on column 11 only if it holds a value; a NULL yields null
        // without calling decode.
        BigDecimal optionalMoney = it10 != null ? (BigDecimal) AppDatabaseImpl.getCatalogAdapter(database).getTaxRateAdapter().decode(it10) : null;
        ColumnAdapter<BigDecimal, String> adapter = AppDatabaseImpl.getCatalogAdapter(database).getPriceWithTaxAdapter();
        String it11 = cursor.getString(12);
        Intrinsics.checkNotNull(it11);
        Object priceWithTax = adapter.decode(it11);
        // The discount in column 13 is decoded as the last argument of the creator call, once all
        // earlier columns have been read and checked.
        ColumnAdapter adapter8 = AppDatabaseImpl.getCatalogAdapter(database).getDiscountAdapter();
        String it12 = cursor.getString(13);
        Intrinsics.checkNotNull(it12);
        return creator.invoke(firstLong, it2, it3, price, quantity, secondLong, thirdLong, categories, firstFlag, secondFlag, it9, optionalMoney, priceWithTax, adapter8.decode(it12));
    }
}
