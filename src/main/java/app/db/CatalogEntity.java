/*
 * Immutable catalogue row holding identity, pricing, stock and classification values, with
 * equality and hashing over all fourteen fields. Money and quantity values are BigDecimal,
 * categories are a list of CategoryDto, and article and taxRate are the only nullable references.
 * The nested adapter holder groups the ColumnAdapters the database layer uses to map the
 * non-trivial columns to stored Long or String values. The entity itself does no conversion.
 */
package app.db;

import app.cash.sqldelight.ColumnAdapter;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import catalog2.CategoryDto;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CatalogEntity {

  private final long id;

  private final String externalId;

  private final String name;

  private final BigDecimal price;

  private final BigDecimal quantity;

  private final long code;

  private final long codeType;

  private final List<CategoryDto> categories;

  private final boolean allowNegative;

  private final boolean weight;

  private final String article;

  private final BigDecimal taxRate;

  private final BigDecimal priceWithTax;

  private final BigDecimal discount;

  /**
   * Every reference argument except article and taxRate throws when null. Those two may be null
   * and are stored as given. The primitive id, code and codeType need no check.
   */
  public CatalogEntity(long id, String externalId, String name, BigDecimal price, BigDecimal quantity, long
    code, long codeType, List<CategoryDto> categories, boolean allowNegative, boolean weight,
      String article, BigDecimal taxRate, BigDecimal priceWithTax, BigDecimal discount) {
    Intrinsics.checkNotNullParameter(externalId, "externalId");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(price, "price");
    Intrinsics.checkNotNullParameter(quantity, "quantity");
    Intrinsics.checkNotNullParameter(categories, "categories");
    Intrinsics.checkNotNullParameter(priceWithTax, "priceWithTax");
    Intrinsics.checkNotNullParameter(discount, "discount");
    this.id = id;
    this.externalId = externalId;
    this.name = name;
    this.price = price;
    this.quantity = quantity;
    this.code = code;
    this.codeType = codeType;
    this.categories = categories;
    this.allowNegative = allowNegative;
    this.weight = weight;
    this.article = article;
    this.taxRate = taxRate;
    this.priceWithTax = priceWithTax;
    this.discount = discount;
  }

  public final boolean isAllowNegative() {
    return this.allowNegative;
  }

  public final String getArticle() {
    return this.article;
  }

  public final List<CategoryDto> getCategories() {
    return this.categories;
  }

  public final long getCode() {
    return this.code;
  }

  public final long getCodeType() {
    return this.codeType;
  }

  /**
   * Fields are compared in declaration order, and the first mismatch returns false. References go
   * through Intrinsics.areEqual, which treats two nulls as equal, so a null article or taxRate
   * matches only another null.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CatalogEntity)) return false;
    CatalogEntity that = (CatalogEntity) other;
    if (this.id != that.id) return false;
    if (!Intrinsics.areEqual(this.externalId, that.externalId)) return false;
    if (!Intrinsics.areEqual(this.name, that.name)) return false;
    if (!Intrinsics.areEqual(this.price, that.price)) return false;
    if (!Intrinsics.areEqual(this.quantity, that.quantity)) return false;
    if (this.code != that.code) return false;
    if (this.codeType != that.codeType) return false;
    if (!Intrinsics.areEqual(this.categories, that.categories)) return false;
    if (this.allowNegative != that.allowNegative) return false;
    if (this.weight != that.weight) return false;
    if (!Intrinsics.areEqual(this.article, that.article)) return false;
    if (!Intrinsics.areEqual(this.taxRate, that.taxRate)) return false;
    if (!Intrinsics.areEqual(this.priceWithTax, that.priceWithTax)) return false;
    if (!Intrinsics.areEqual(this.discount, that.discount)) return false;
    return true;
  }

  public final BigDecimal getDiscount() {
    return this.discount;
  }

  public final String getExternalId() {
    return this.externalId;
  }

  public final long getId() {
    return this.id;
  }

  /**
   * The hash folds every field in declaration order with a 31 multiplier, so it agrees with
   * equals. Each step multiplies the running value by 31 and adds the next field's hash.
   */
  @Override
  public int hashCode() {
    var result = Long.hashCode(id);
    result = result * 31 + externalId.hashCode();
    result = result * 31 + name.hashCode();
    result = result * 31 + price.hashCode();
    result = result * 31 + quantity.hashCode();
    result = result * 31 + Long.hashCode(code);
    result = result * 31 + Long.hashCode(codeType);
    result = result * 31 + categories.hashCode();
    // Booleans contribute 1 for true and 0 for false. For example, with running value h before
    // this line, allowNegative=true gives 31h+1, and then weight=false gives 31(31h+1)+0.
    result = result * 31 + (allowNegative ? 1 : 0);
    result = result * 31 + (weight ? 1 : 0);
    // The nullable article and taxRate contribute 0 when null, so an unset value hashes like one
    // whose own hash is zero. The multiply stands as its own step before each null-safe add.
    result = result * 31;
    result = result + (article == null ? 0 : article.hashCode());
    result = result * 31;
    result = result + (taxRate == null ? 0 : taxRate.hashCode());
    // priceWithTax and discount were null-checked in the constructor, so they are dereferenced
    // directly.
    result = result * 31 + priceWithTax.hashCode();
    result = result * 31 + discount.hashCode();
    return result;
  }

  public final String getName() {
    return this.name;
  }

  public final BigDecimal getPrice() {
    return this.price;
  }

  public final BigDecimal getPriceWithTax() {
    return this.priceWithTax;
  }

  public final BigDecimal getQuantity() {
    return this.quantity;
  }

  public final BigDecimal getTaxRate() {
    return this.taxRate;
  }

  public final boolean isWeight() {
    return this.weight;
  }

  @Override
  public String toString() {
    // Lists every field. A null article or taxRate is rendered by string concatenation as "null".
    return "CatalogEntity(id=" + id + ", externalId=" + externalId + ", name=" + name + ", price=" +
        price + ", quantity=" + quantity + ", code=" + code + ", codeType=" + codeType + ", " +
        "categories=" + categories + ", allowNegative=" + allowNegative + ", weight=" + weight +
        ", article=" + article + ", taxRate=" + taxRate + ", priceWithTax=" + priceWithTax + ", " +
        "discount=" + discount + ")";
  }

  /**
   * Holds one ColumnAdapter for each column whose entity-side type needs mapping: BigDecimal
   * values to String, the category list to String, and id, code and codeType as Long to Long.
   * externalId, name, article and the two flags have no adapter here.
   */
  public static final class CatalogEntityAdapter {

    /**
     * Long-to-Long adapters keep the stored type but still route these columns through a
     * conversion step.
     */
    private final ColumnAdapter<Long, Long> idAdapter;

    private final ColumnAdapter<BigDecimal, String> priceAdapter;

    private final ColumnAdapter<BigDecimal, String> quantityAdapter;

    private final ColumnAdapter<Long, Long> codeAdapter;

    private final ColumnAdapter<Long, Long> codeTypeAdapter;

    private final ColumnAdapter<List<CategoryDto>, String> categoriesAdapter;

    private final ColumnAdapter<BigDecimal, String> taxRateAdapter;

    private final ColumnAdapter<BigDecimal, String> priceWithTaxAdapter;

    private final ColumnAdapter<BigDecimal, String> discountAdapter;

    /**
     * All nine adapters are required. Any null throws before a field is assigned, so a partly
     * built holder never exists.
     */
    public CatalogEntityAdapter(ColumnAdapter<Long, Long> idAdapter, ColumnAdapter<BigDecimal, String>
        priceAdapter, ColumnAdapter<BigDecimal, String> quantityAdapter, ColumnAdapter<Long, Long>
        codeAdapter, ColumnAdapter<Long, Long> codeTypeAdapter, ColumnAdapter<List<CategoryDto>,
        String> categoriesAdapter, ColumnAdapter<BigDecimal, String> taxRateAdapter,
        ColumnAdapter<BigDecimal, String> priceWithTaxAdapter, ColumnAdapter<BigDecimal, String>
        discountAdapter) {
      Intrinsics.checkNotNullParameter(idAdapter, "idAdapter");
      Intrinsics.checkNotNullParameter(priceAdapter, "priceAdapter");
      Intrinsics.checkNotNullParameter(quantityAdapter, "quantityAdapter");
      Intrinsics.checkNotNullParameter(codeAdapter, "codeAdapter");
      Intrinsics.checkNotNullParameter(codeTypeAdapter, "codeTypeAdapter");
      Intrinsics.checkNotNullParameter(categoriesAdapter, "categoriesAdapter");
      Intrinsics.checkNotNullParameter(taxRateAdapter, "taxRateAdapter");
      Intrinsics.checkNotNullParameter(priceWithTaxAdapter, "priceWithTaxAdapter");
      Intrinsics.checkNotNullParameter(discountAdapter, "discountAdapter");
      this.idAdapter = idAdapter;
      this.priceAdapter = priceAdapter;
      this.quantityAdapter = quantityAdapter;
      this.codeAdapter = codeAdapter;
      this.codeTypeAdapter = codeTypeAdapter;
      this.categoriesAdapter = categoriesAdapter;
      this.taxRateAdapter = taxRateAdapter;
      this.priceWithTaxAdapter = priceWithTaxAdapter;
      this.discountAdapter = discountAdapter;
    }

    public final ColumnAdapter<List<CategoryDto>, String> getCategoriesAdapter() {
      return this.categoriesAdapter;
    }

    public final ColumnAdapter<Long, Long> getCodeAdapter() {
      return this.codeAdapter;
    }

    public final ColumnAdapter<Long, Long> getCodeTypeAdapter() {
      return this.codeTypeAdapter;
    }

    public final ColumnAdapter<BigDecimal, String> getDiscountAdapter() {
      return this.discountAdapter;
    }

    public final ColumnAdapter<Long, Long> getIdAdapter() {
      return this.idAdapter;
    }

    public final ColumnAdapter<BigDecimal, String> getPriceAdapter() {
      return this.priceAdapter;
    }

    public final ColumnAdapter<BigDecimal, String> getPriceWithTaxAdapter() {
      return this.priceWithTaxAdapter;
    }

    public final ColumnAdapter<BigDecimal, String> getQuantityAdapter() {
      return this.quantityAdapter;
    }

    public final ColumnAdapter<BigDecimal, String> getTaxRateAdapter() {
      return this.taxRateAdapter;
    }
  }
}
