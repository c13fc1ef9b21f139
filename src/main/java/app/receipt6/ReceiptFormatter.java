/*
 * Turns sale items into receipt line view models. formatItems walks the list once, numbering items
 * from zero, and for each item builds discount, tax, amount and total text from its calculator
 * item through the private helpers and localized format strings. A missing discount or tax yields
 * null text, not an empty string.
 */
package app.receipt6;

import app.cheque.model.SaleItemViewModel;
import app.cheque4.SaleItem;
import app.calculator.CalculatorItem;
import app.db.KeyRegistry;
import app.domain.Discount;
import app.domain.Tax;
import app.logging2.DecimalKt;
import app.printer9.ResourceUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReceiptFormatter {
    public final List<SaleItemViewModel> formatItems(List<SaleItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        ArrayList<SaleItemViewModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        int index = 0;
        Iterator<SaleItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            SaleItem item = iterator.next();
            int nextIndex = index + 1;
            // An int index wraps negative after Integer.MAX_VALUE items; this check throws instead
            // of producing negative positions.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SaleItemViewModel saleItemViewModel = new SaleItemViewModel(index, item.getName(), String.valueOf(item.getProductId().getId()), formatDiscount(item.getCalculatorItem()), formatTax(item.getCalculatorItem()), formatAmount(item.getCalculatorItem()), ResourceUtils.getString(KeyRegistry.INSTANCE.itemTotalFormat(), DecimalKt.formatTwoDecimals(item.getCalculatorItem().getTotal())));

            destination.add(saleItemViewModel);
            index = nextIndex;
        }
        return destination;
    }

    // Label by sign of the amount, then "<percent>% = " for percentage discounts, then the absolute amount
    private final String formatDiscount(CalculatorItem info) {
        Discount discount = info.getDiscount();
        String text;
        if (discount != null) {
            StringBuilder builder = new StringBuilder();
            // isPositive is false for zero, so a zero amount gets the discount label, and only a
            // positive one gets the surcharge label.
            builder.append(discount.getPrice().isPositive()
                    ? ResourceUtils.getString(KeyRegistry.INSTANCE.surchargeLabel())
                    : ResourceUtils.getString(KeyRegistry.INSTANCE.discountLabel()));
            builder.append(" ");
            if (discount instanceof Discount.Percent) {
                // Percent form: a percent of -10 with price -5 gives the discount label, then '10%
                // = ', then 5 in two-decimal form.
                builder.append(((Discount.Percent) discount).getPercent().abs().toPlainString());
                builder.append("% = ");
            }
            text = builder.append(DecimalKt.formatTwoDecimals(discount.getPrice().abs())).toString();
        } else {
            text = null;
        }
        return text;
    }


    private final String formatAmount(CalculatorItem info) {
        // Reads as price x count, unit, ' = ', sum; price 2 and count 3 give the two-decimal 2, '
        // x 3', the unit text, ' = ' and the two-decimal sum.
        return DecimalKt.formatTwoDecimals(info.getPrice()) + " x " +
                info.getCount().toPlainString() +
                ResourceUtils.getString(KeyRegistry.INSTANCE.quantityUnit()) + " = " +
                DecimalKt.formatTwoDecimals(info.getSum());
    }

    private final String formatTax(CalculatorItem info) {
        Tax tax = info.getTax();
        return tax != null ? ResourceUtils.getString(KeyRegistry.INSTANCE.taxRateFormat(), tax.getRate().toPlainString()) : null;
    }
}
