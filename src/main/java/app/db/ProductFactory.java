/*
 * Stateless fourteen-argument function, shared through INSTANCE, that casts raw values to their
 * column types and builds a CatalogEntity. Long fields accept any Number via longValue, and the
 * two Boolean arguments are unboxed into primitives, so a null there throws. The entity is built
 * only after non-null checks on external id, name, price, quantity, categories, price with tax and
 * discount; article and cost may be null.
 */
package app.db;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import catalog2.CategoryDto;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class ProductFactory extends Lambda implements Function14 {
    public static final ProductFactory INSTANCE = new ProductFactory();

    ProductFactory() {
        super(14);
    }

    @Override
    public Object invoke(Object id, Object externalId, Object name, Object price, Object quantity, Object code, Object codeType, Object categories, Object allowNegative, Object active, Object article, Object cost, Object priceWithTax, Object discount) {
        // A value of the wrong type fails here with ClassCastException before any null check runs.
        return newProduct(((Number) id).longValue(), (String) externalId, (String) name, (BigDecimal) price, (BigDecimal) quantity, ((Number) code).longValue(), ((Number) codeType).longValue(), (List) categories, (Boolean) allowNegative, (Boolean) active, (String) article, (BigDecimal) cost, (BigDecimal) priceWithTax, (BigDecimal) discount);
    }

    public final CatalogEntity newProduct(long id, String externalId, String name, BigDecimal price, BigDecimal quantity, long code, long codeType, List<CategoryDto> categories, boolean allowNegative, boolean active, String article, BigDecimal cost, BigDecimal priceWithTax, BigDecimal discount) {
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(priceWithTax, "priceWithTax");
        Intrinsics.checkNotNullParameter(discount, "discount");
        return new CatalogEntity(id, externalId, name, price, quantity, code, codeType, categories, allowNegative, active, article, cost, priceWithTax, discount);
    }
}
