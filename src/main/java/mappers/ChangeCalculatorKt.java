/*
 * Derives two discount figures for a SaleDocument, returned as a Kotlin Pair, from its per-item
 * discounts, its cheque-level discount and its total discount.
 */
package mappers;

import app.cheque4.SaleDocument;
import app.cheque4.SaleItem;
import app.domain.Discount;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.Iterator;

public final class ChangeCalculatorKt {
    // Sums the positive item and cheque discounts; returns the total with that sum applied and the negated sum.
    public static final Pair<BigDecimal, BigDecimal> calculateChange(SaleDocument saleDocument) {
        Intrinsics.checkNotNullParameter(saleDocument, "<this>");
        BigDecimal change = BigDecimal.Companion.getZERO();
        Iterator iterator = saleDocument.getItems().iterator();
        while (iterator.hasNext()) {
            BigDecimal itemCost = null;
            Discount discount = ((SaleItem) iterator.next()).getCalculatorItem().getDiscount();
            // A missing discount, a missing price, or a price of zero or below leaves itemCost
            // null, so that item adds nothing.
            if (discount != null && (itemCost = discount.getPrice()) != null && !itemCost.isPositive()) {
                itemCost = null;
            }
            if (itemCost != null) {
                BigDecimal sum = change.plus(itemCost);
                if (sum != null) {
                    change = sum;
                }
            }
        }
        Discount chequeDiscount = saleDocument.getChequeDiscount();
        if (chequeDiscount != null) {
            BigDecimal costA = chequeDiscount.getPrice();
            if (costA != null && !costA.isPositive()) {
                costA = null;
            }
            if (costA != null) {
                BigDecimal sum = costA.plus(change);
                if (sum != null) {
                    change = sum;
                }
            }
        }
        // Example: item discounts 5 and -2 plus a cheque discount of 3 give change 8, because the
        // -2 is skipped; with a total discount of 20 the result is (12, -8). With no qualifying
        // discounts the result is (total discount, zero).
        BigDecimal calc1 = change.negate();
        BigDecimal total = saleDocument.getTotalDiscount().plus(calc1);
        return TuplesKt.to(total, calc1);
    }
}
