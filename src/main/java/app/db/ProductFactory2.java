/*
 * Builds a CatalogEntity from fourteen values in a fixed order, so its shared INSTANCE can be the
 * fourteen-argument creator a product row mapper calls for each row. The untyped invoke casts
 * every argument and forwards it to createProduct.
 */
package app.db;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import catalog2.CategoryDto;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class ProductFactory2 extends Lambda implements Function14 {

    public static final ProductFactory2 INSTANCE = new ProductFactory2();

    ProductFactory2() {
        super(14);
    }

    /**
     * Positions 1, 6 and 7 go through Number.longValue, so an Integer 3 becomes 3L. Positions 9
     * and 10 are cast to Boolean and then unboxed, so a null there throws NullPointerException
     * instead of reaching the entity.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13, Object obj14) {
        return createProduct(((Number) obj).longValue(), (String) obj2, (String) obj3, (BigDecimal) obj4, (BigDecimal) obj5, ((Number) obj6).longValue(), ((Number) obj7).longValue(), (List) obj8, (Boolean) obj9, (Boolean) obj10, (String) obj11, (BigDecimal) obj12, (BigDecimal) obj13, (BigDecimal) obj14);
    }

    /**
     * externalId, name, price, quantity, categories, priceWithTax and discount must be non-null.
     * text and optionalMoney may be null and are stored as given.
     */
    public final CatalogEntity createProduct(long firstLong, String externalId, String name, BigDecimal price, BigDecimal quantity, long secondLong, long thirdLong, List<CategoryDto> categories, boolean firstFlag, boolean secondFlag, String text, BigDecimal optionalMoney, BigDecimal priceWithTax, BigDecimal discount) {
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(priceWithTax, "priceWithTax");
        Intrinsics.checkNotNullParameter(discount, "discount");
        return new CatalogEntity(firstLong, externalId, name, price, quantity, secondLong, thirdLong, categories, firstFlag, secondFlag, text, optionalMoney, priceWithTax, discount);
    }
}
