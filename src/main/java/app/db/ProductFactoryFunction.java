/*
 * Adapts a database row to a CatalogEntity. invoke takes the fourteen column values as plain
 * Objects, unboxes or casts each one, and passes them to create. create checks the non-nullable
 * values and calls the CatalogEntity constructor with the same argument order.
 */
package app.db;

import catalog2.CategoryDto;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import java.util.List;

/**
 * Fourteen-argument function that builds a CatalogEntity from untyped values, taken in the same order as
 * the parameters of create.
 */
final class ProductFactoryFunction extends Lambda implements Function14 {
    /**
     * The class holds no state, so this one shared object serves every call.
     */
    public static final ProductFactoryFunction INSTANCE = new ProductFactoryFunction();

    ProductFactoryFunction() {
        // Declares an arity of 14 to the Kotlin Lambda base, matching the parameter count of
        // invoke.
        super(14);
    }

    @Override
    public Object invoke(Object _id, Object _externalId, Object _name, Object _price, Object _quantity, Object _code, Object _codeType, Object _categories, Object _allowNegativeQuantity, Object _isWeightBased, Object _measureUnit, Object _measureQuantity, Object _priceWithTax, Object _discount) {
        // id, code and codeType accept any Number and are narrowed with longValue. A null in any
        // of these or in the two Boolean flags throws NullPointerException on unboxing, and a
        // value of the wrong type throws ClassCastException.
        return create(((Number) _id).longValue(), (String) _externalId, (String) _name, (BigDecimal) _price, (BigDecimal) _quantity, ((Number) _code).longValue(), ((Number) _codeType).longValue(), (List) _categories, ((Boolean) _allowNegativeQuantity).booleanValue(), ((Boolean) _isWeightBased).booleanValue(), (String) _measureUnit, (BigDecimal) _measureQuantity, (BigDecimal) _priceWithTax, (BigDecimal) _discount);
    }

    public final CatalogEntity create(long _id, String externalId, String name, BigDecimal price, BigDecimal quantity, long _code, long _codeType, List<CategoryDto> categories, boolean _allowNegativeQuantity, boolean _isWeightBased, String _measureUnit, BigDecimal _measureQuantity, BigDecimal priceWithTax, BigDecimal discount) {
        // Seven reference parameters are checked; _measureUnit and _measureQuantity are not, so
        // they may reach CatalogEntity as null.
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(priceWithTax, "priceWithTax");
        Intrinsics.checkNotNullParameter(discount, "discount");
        return new CatalogEntity(_id, externalId, name, price, quantity, _code, _codeType, categories, _allowNegativeQuantity, _isWeightBased, _measureUnit, _measureQuantity, priceWithTax, discount);
    }
}
