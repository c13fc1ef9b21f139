/*
 * Formats payment breakdowns into printable rows. The two public entry points reduce their lists
 * to a cash, cashless and other triple through helper functions. Both then share
 * buildPaymentLines, so a layout change there affects every caller, including the control tape,
 * refund and rollback converters.
 */
package app.receipt2;

import java.util.List;

import kotlin.Triple;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.mapping2.GoodsTotalsKt;
import app.mapping2.PaymentItemsKt;
import app.cheque4.DiscountType;
import app.logging2.DecimalKt;
import payment.Payment;
import payment.PaymentRollBack;
import printable.Printable;
import printable.PrintableBuilder;

/**
 * Converter for payment breakdowns and totals.
 */
public final class PaymentSummaryConverter {

    public List<Printable> convertPayments(List<? extends Payment> payments, DiscountType docVersion) {
        Triple<BigDecimal, BigDecimal, BigDecimal> sums = PaymentItemsKt.sumAmountsForVersion(payments, docVersion);
        return buildPaymentLines(sums.getFirst(), sums.getSecond(), sums.getThird(), docVersion);
    }

    /**
     * Only strictly positive amounts print, so a zero amount produces no row and all-zero input
     * gives an empty list. Amounts are formatted to two decimals.
     */
    public List<Printable> buildPaymentLines(BigDecimal cash, BigDecimal cashless, BigDecimal other, DiscountType docVersion) {
        PrintableBuilder line = new PrintableBuilder();
        if (cash.compareTo(BigDecimal.Companion.getZERO()) > 0) {
            PrintableBuilder.addRow$default(line, new String[]{"Наличными:", DecimalKt.formatTwoDecimals(cash)}, false, 2, null);
        }
        if (cashless.compareTo(BigDecimal.Companion.getZERO()) > 0) {
            PrintableBuilder.addRow$default(line, new String[]{"Безналичными:", DecimalKt.formatTwoDecimals(cashless)}, false, 2, null);
        }
        // From the cashless policy version on, the cashless sum is split into card and other methods
        if (docVersion.getCode() >= DiscountType.CashlessPolicy.getCode()) {
            // For example, cashless 50.00 with other 20.00 prints "Безналичными: 50.00", then " из
            // них по карте: 30.00" and " из них др. способами: 20.00". If other equals cashless,
            // the card row is skipped because the difference is zero.
            BigDecimal cardSum = cashless.minus(other);
            if (cardSum.compareTo(BigDecimal.Companion.getZERO()) > 0) {
                PrintableBuilder.addRow$default(line, new String[]{" из них по карте:", DecimalKt.formatTwoDecimals(cardSum)}, false, 2, null);
            }
            if (other.compareTo(BigDecimal.Companion.getZERO()) > 0) {
                PrintableBuilder.addRow$default(line, new String[]{" из них др. способами:", DecimalKt.formatTwoDecimals(other)}, false, 2, null);
            }
        } else if (other.compareTo(BigDecimal.Companion.getZERO()) > 0) {
            // Before that version, other amounts print on their own top-level row instead of as a
            // part of cashless.
            PrintableBuilder.addRow$default(line, new String[]{"Другими способами:", DecimalKt.formatTwoDecimals(other)}, false, 2, null);
        }
        return line.build();
    }

    public List<Printable> convertGroupedPayments(List<? extends PaymentRollBack> payments, DiscountType docVersion) {
        Triple<BigDecimal, BigDecimal, BigDecimal> sums = GoodsTotalsKt.sumGoodsAmountsForVersion(payments, docVersion);
        return buildPaymentLines(sums.getFirst(), sums.getSecond(), sums.getThird(), docVersion);
    }
}
