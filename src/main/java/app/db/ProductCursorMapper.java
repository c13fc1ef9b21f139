/*
 * Builds one catalog object from a fourteen-column row by reading each column, decoding most of
 * them through the database's catalog adapters, and passing the results in column order to the
 * fourteen-argument creator given at construction. Columns 0, 5 and 6 are longs and columns 3, 4,
 * 7, 12 and 13 strings, each decoded by its own adapter; columns 1 and 2 are plain strings and 8
 * and 9 booleans. Only columns 10 and 11 may be null; every other column is checked, and a null
 * one throws before the creator runs.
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

final class ProductCursorMapper extends Lambda implements Function1 {
    final Function14 productCreator;
    final AppDatabaseImpl database;

    ProductCursorMapper(Function14 productCreator, AppDatabaseImpl database) {
        super(1);
        this.productCreator = productCreator;
        this.database = database;
    }

    @Override
    public Object invoke(Object value) {
        return mapRow((SqlCursor) value);
    }

    public final Object mapRow(SqlCursor cursor) {
        Object obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function14 productCreator = this.productCreator;
        // ReceiptIdBinder encodes query ids with this same catalog id adapter, so changing it
        // affects both reading ids here and binding them there.
        ColumnAdapter<Long, Long> idMapping = AppDatabaseImpl.getCatalogAdapter(this.database).getIdAdapter();
        Long idValue = cursor.getLong(0);
        Intrinsics.checkNotNull(idValue);
        Object map = idMapping.decode(idValue);
        String string = cursor.getString(1);
        Intrinsics.checkNotNull(string);
        String string2 = cursor.getString(2);
        Intrinsics.checkNotNull(string2);
        ColumnAdapter<BigDecimal, String> priceMapping = AppDatabaseImpl.getCatalogAdapter(this.database).getPriceAdapter();
        String priceValue = cursor.getString(3);
        Intrinsics.checkNotNull(priceValue);
        Object map2 = priceMapping.decode(priceValue);
        ColumnAdapter<BigDecimal, String> quantityMapping = AppDatabaseImpl.getCatalogAdapter(this.database).getQuantityAdapter();
        String quantityValue = cursor.getString(4);
        Intrinsics.checkNotNull(quantityValue);
        Object map3 = quantityMapping.decode(quantityValue);
        ColumnAdapter<Long, Long> codeMapping = AppDatabaseImpl.getCatalogAdapter(this.database).getCodeAdapter();
        Long codeValue = cursor.getLong(5);
        Intrinsics.checkNotNull(codeValue);
        Object map4 = codeMapping.decode(codeValue);
        ColumnAdapter<Long, Long> codeTypeMapping = AppDatabaseImpl.getCatalogAdapter(this.database).getCodeTypeAdapter();
        Long codeTypeValue = cursor.getLong(6);
        Intrinsics.checkNotNull(codeTypeValue);
        Object map5 = codeTypeMapping.decode(codeTypeValue);
        ColumnAdapter<List<CategoryDto>, String> categoriesMapping = AppDatabaseImpl.getCatalogAdapter(this.database).getCategoriesAdapter();
        String categoriesValue = cursor.getString(7);
        Intrinsics.checkNotNull(categoriesValue);
        Object map6 = categoriesMapping.decode(categoriesValue);
        // Both flags are checked here because ProductFactory unboxes them into primitive booleans,
        // where a null would fail.
        Boolean bool = cursor.getBoolean(8);
        Intrinsics.checkNotNull(bool);
        Boolean bool2 = cursor.getBoolean(9);
        Intrinsics.checkNotNull(bool2);
        // Column 10 is passed through unchecked, so it may be null.
        String string3 = cursor.getString(10);
        String string4 = cursor.getString(11);
        // Column 11 goes through the tax-rate adapter only when present; a NULL column becomes a
        // null twelfth argument instead of being decoded.
        if (string4 != null) {
            obj = AppDatabaseImpl.getCatalogAdapter(this.database).getTaxRateAdapter().decode(string4);
        } else {
            obj = null;
        }
        ColumnAdapter<BigDecimal, String> priceWithTaxMapping = AppDatabaseImpl.getCatalogAdapter(this.database).getPriceWithTaxAdapter();
        String priceWithTaxValue = cursor.getString(12);
        Intrinsics.checkNotNull(priceWithTaxValue);
        Object map7 = priceWithTaxMapping.decode(priceWithTaxValue);
        ColumnAdapter discountMapping = AppDatabaseImpl.getCatalogAdapter(this.database).getDiscountAdapter();
        String discountValue = cursor.getString(13);
        Intrinsics.checkNotNull(discountValue);
        // Function14 arguments are positional and are cast by type in the factory, so this order
        // must match the creator's parameter order.
        return productCreator.invoke(map, string, string2, map2, map3, map4, map5, map6, bool, bool2, string3, obj, map7, discountMapping.decode(discountValue));
    }
}
