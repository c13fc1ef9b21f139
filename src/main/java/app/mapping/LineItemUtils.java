/*
 * Helpers over a cheque's sale line items: one rebuilds the list with catalog options cleared, one
 * totals the calculated line sums, and one folds per-line taxes into a single entry per tax base.
 * Each walks the list once in order and builds its result as a new list or value.
 */
package app.mapping;

import app.cheque4.CatalogInfo;
import app.cheque4.SaleItem;
import app.domain.Tax;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LineItemUtils {
    public static final List<SaleItem> resetAmounts(List<SaleItem> items) {
        Intrinsics.checkNotNullParameter(items, "<this>");
        // Pre-sized to the input's size, since exactly one item is added per input item.
        ArrayList<SaleItem> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (SaleItem item : items) {
            CatalogInfo info = item.getCatalogInfo();
            // Items without catalog info go into the result as they are.
            if (info != null) {
                // Copies the item with its catalog info's options cleared; other fields keep their defaults.
                SaleItem copy = SaleItem.copy(item, null, null, null, CatalogInfo.copy(info, null, null, 0L, null, null, 29, null), 7, null);

                if (copy != null) {
                    item = copy;
                }
            }

            result.add(item);
        }

        return result;
    }

    /**
     * Adds each line's calculated sum to zero, so an empty list gives zero.
     */
    public static final BigDecimal sumTotal(List<SaleItem> items) {
        Intrinsics.checkNotNullParameter(items, "<this>");

        BigDecimal total = BigDecimal.Companion.getZERO();

        Iterator<SaleItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            total = total.add(iterator.next().getCalculatorItem().getSum());
        }

        return total;
    }

    /**
     * Lines with no tax are skipped; a LinkedHashMap keeps the bases in first-seen order. Example:
     * taxes (base 20, value 2), (10, 1), (20, 3) give [(20, 5), (10, 1)].
     */
    public static final List<Tax> groupTaxes(List<SaleItem> items) {
        Intrinsics.checkNotNullParameter(items, "<this>");
        Map<BigDecimal, BigDecimal> records = new LinkedHashMap<>();
        Iterator<SaleItem> iterator = items.iterator();

        while (iterator.hasNext()) {
            Tax tax = iterator.next().getCalculatorItem().getTax();
            if (tax != null) {
                BigDecimal base = tax.getBase();
                BigDecimal current = records.get(tax.getBase());
                BigDecimal value;
                // The first line for a base has no running value yet, so its own tax value starts
                // the sum.
                if (current == null || (value = current.add(tax.getTaxValue())) == null) {
                    value = tax.getTaxValue();
                }

                records.put(base, value);
            }
        }

        ArrayList<Tax> taxes = new ArrayList<>(records.size());
        for (Map.Entry<BigDecimal, BigDecimal> entry : records.entrySet()) {
            taxes.add(new Tax(entry.getKey(), entry.getValue()));
        }

        return taxes;
    }
}
