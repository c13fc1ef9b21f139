/*
 * Maps a calculator sale line into a token Sale.Item. The product code type, id and price form the
 * ItemInfo, then the line sum and the discount price are added, each converted to
 * java.math.BigDecimal.
 */
package app.fiscal.mapping;

import app.cheque4.SaleItem;
import app.domain.Discount;

import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Sale;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class SaleItemMapper {
    
    @NotNull
    public static final Sale.Item toSaleItem(@NotNull SaleItem saleItem) {
        Intrinsics.checkNotNullParameter(saleItem, "<this>");
        int productCode = saleItem.getProductId().getCodeType().getCode();
        long productNumber = saleItem.getProductId().getId();
        BigDecimal infoAmount = AmountConverter.toBigDecimal(saleItem.getCalculatorItem().getPrice());
        Sale.ItemInfo itemInfo = new Sale.ItemInfo(productCode, productNumber, infoAmount);
        BigDecimal itemAmount = AmountConverter.toBigDecimal(saleItem.getCalculatorItem().getSum());
        Discount discount = saleItem.getCalculatorItem().getDiscount();
        // No discount, or a discount without a price, gives a zero discount price rather than
        // null, so an undiscounted line gets 0.
        com.ionspin.kotlin.bignum.decimal.BigDecimal priceMoney = discount != null ? discount.getPrice() : null;
        com.ionspin.kotlin.bignum.decimal.BigDecimal itemPrice = priceMoney != null ? priceMoney : com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        
        BigDecimal priceAmount = AmountConverter.toBigDecimal(itemPrice);
        return new Sale.Item(itemInfo, itemAmount, priceAmount);
    }
}
