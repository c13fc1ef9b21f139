/*
 * Turns a report body into display rows per currency. Currencies come from the main counters in
 * list order, falling back to BYN alone when there are none. For each currency, the first matching
 * main counter supplies sums and most counts. The first matching external counter supplies cash
 * and cashless counts, the breakdown sub-rows, and the discount and increase rows. Missing data
 * gives zero sums, and zero counts except for the first two rows, whose counts become null. Three
 * private helpers build the sub-rows, returning an empty list when no external counter matches.
 */
package report2;

import app.pelvolin.ExternalCounter;
import app.db.reports.CountSum;
import app.db.reports.ReportBody;
import app.db.reports.ReportCounter2;
import app.domain.Currency;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.printer9.ResourceUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import report.AdditionalReport;
import report.ReportValue;
import report.ReportValueType;
import app.db.KeyRegistry.StringResourcesHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportMapperImpl implements ReportMapper {

    @Override
    public Map<Currency, List<ReportValue>> groupDocuments(ReportBody report) {
        Intrinsics.checkNotNullParameter(report, "report");
        Iterable<ReportCounter2> counters = report.getCounters();
        // The list keeps duplicates and order; a currency listed twice is computed twice, and the
        // map keeps one entry at its first-seen position.
        List<Currency> currencies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(counters, 10));
        for (ReportCounter2 counter : counters) {
            currencies.add(counter.getCurrency());
        }
        if (currencies.isEmpty()) {
            // An empty report still yields one BYN group of zero-sum rows with null cash and
            // cashless counts.
            currencies = CollectionsKt.listOf(Currency.BYN);
        }
        // Capacity sized for the currency count, never below 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(currencies, 10)), 16);
        Map<Currency, List<ReportValue>> result = new LinkedHashMap<>(capacity);
        for (Currency currency : currencies) {
            ReportCounter2 reportCounter = null;
            // Linear search per currency; only the first counter with that currency is used, and
            // later ones with the same currency are ignored.
            for (ReportCounter2 candidate : report.getCounters()) {
                if (candidate.getCurrency() == currency) {
                    reportCounter = candidate;
                    break;
                }
            }
            ExternalCounter externalCounter = null;
            // External counters are looked up separately and may be absent even when a main
            // counter exists.
            for (ExternalCounter candidate : report.getExCounters()) {
                if (candidate.getCurrency() == currency) {
                    externalCounter = candidate;
                    break;
                }
            }
            ReportValue[] values = new ReportValue[8];

            BigDecimal saleCashSum;
            if (reportCounter == null || (saleCashSum = reportCounter.getSaleCashSum()) == null) {
                saleCashSum = BigDecimal.Companion.getZERO();
            }
            // The cash row takes its sum from the main counter but its count from the external
            // counter, so the count is null when no external counter matches.
            Long saleCashCount = externalCounter != null ? Long.valueOf(externalCounter.getSaleCashCount()) : null;
            values[0] = new ReportValue(ReportValueType.Cash, saleCashSum, saleCashCount, null, 8, null);

            BigDecimal saleCashlessSum;
            if (reportCounter == null || (saleCashlessSum = reportCounter.getSaleCashlessSum()) == null) {
                saleCashlessSum = BigDecimal.Companion.getZERO();
            }
            Long saleCashlessCount = null;
            if (externalCounter != null) {
                // The cashless count adds card and other sales; for example, 3 card sales and 2
                // other sales give 5.
                saleCashlessCount = externalCounter.getSaleCard().getCount() + externalCounter.getSaleOther().getCount();
            }
            values[1] = new ReportValue(ReportValueType.Cashless, saleCashlessSum, saleCashlessCount, buildBonusItems(externalCounter));

            CountSum deposit;
            BigDecimal depositSum;
            // Falls back to zero when the counter, its deposit entry or that entry's sum is null.
            if (reportCounter == null || (deposit = reportCounter.getDeposit()) == null || (depositSum = deposit.getSum()) == null) {
                depositSum = BigDecimal.Companion.getZERO();
            }
            // The count needs only the deposit entry, so a deposit with a null sum still reports
            // its count beside a zero sum.
            long depositCount = reportCounter != null && (deposit = reportCounter.getDeposit()) != null ? deposit.getCount() : 0L;
            values[2] = new ReportValue(ReportValueType.Deposit, depositSum, depositCount, null, 8, null);

            CountSum withdraw;
            BigDecimal withdrawSum;
            if (reportCounter == null || (withdraw = reportCounter.getWithdraw()) == null || (withdrawSum = withdraw.getSum()) == null) {
                withdrawSum = BigDecimal.Companion.getZERO();
            }
            long withdrawCount = reportCounter != null && (withdraw = reportCounter.getWithdraw()) != null ? withdraw.getCount() : 0L;
            values[3] = new ReportValue(ReportValueType.Withdraw, withdrawSum, withdrawCount, null, 8, null);

            CountSum moneyBack;
            BigDecimal moneyBackSum;
            if (reportCounter == null || (moneyBack = reportCounter.getMoneyBack()) == null || (moneyBackSum = moneyBack.getSum()) == null) {
                moneyBackSum = BigDecimal.Companion.getZERO();
            }
            long moneyBackCount = reportCounter != null && (moneyBack = reportCounter.getMoneyBack()) != null ? moneyBack.getCount() : 0L;
            // The refund row carries cash and cashless refund sub-rows.
            values[4] = new ReportValue(ReportValueType.MoneyBack, moneyBackSum, moneyBackCount, buildRefundItems(externalCounter));

            CountSum rollback;
            BigDecimal rollbackSum;
            if (reportCounter == null || (rollback = reportCounter.getRollback()) == null || (rollbackSum = rollback.getSum()) == null) {
                rollbackSum = BigDecimal.Companion.getZERO();
            }
            long rollbackCount = reportCounter != null && (rollback = reportCounter.getRollback()) != null ? rollback.getCount() : 0L;
            // The roll-back row carries cash, cashless and other sub-rows from buildTaxItems.
            values[5] = new ReportValue(ReportValueType.RollBack, rollbackSum, rollbackCount, buildTaxItems(externalCounter));

            CountSum cancel;
            BigDecimal cancelSum;
            if (reportCounter == null || (cancel = reportCounter.getCancel()) == null || (cancelSum = cancel.getSum()) == null) {
                cancelSum = BigDecimal.Companion.getZERO();
            }
            long cancelCount = reportCounter != null && (cancel = reportCounter.getCancel()) != null ? cancel.getCount() : 0L;
            values[6] = new ReportValue(ReportValueType.Cancel, cancelSum, cancelCount, null, 8, null);

            CountSum correction;
            BigDecimal correctionSum;
            if (reportCounter == null || (correction = reportCounter.getCorrection()) == null || (correctionSum = correction.getSum()) == null) {
                correctionSum = BigDecimal.Companion.getZERO();
            }
            long correctionCount = reportCounter != null && (correction = reportCounter.getCorrection()) != null ? correction.getCount() : 0L;
            values[7] = new ReportValue(ReportValueType.Correction, correctionSum, correctionCount, null, 8, null);

            // Order before any insertion: Cash, Cashless, Deposit, Withdraw, MoneyBack, RollBack,
            // Cancel, Correction.
            List<ReportValue> reportValues = CollectionsKt.mutableListOf(values);
            if (externalCounter != null) {
                ReportValue[] extraValues = new ReportValue[2];
                // Discount and increase rows come only from the external counter, so they appear
                // only when one matches, making ten rows instead of eight.
                extraValues[0] = new ReportValue(ReportValueType.Discounts, externalCounter.getDiscount().getSum(), externalCounter.getDiscount().getCount(), null, 8, null);
                extraValues[1] = new ReportValue(ReportValueType.Increase, externalCounter.getIncrease().getSum(), externalCounter.getIncrease().getCount(), null, 8, null);
                // Discounts and increases go right after the roll-back row
                reportValues.addAll(6, CollectionsKt.listOf(extraValues));
            }
            // The map receives a separate list built from the working one.
            result.put(currency, CollectionsKt.toList(reportValues));
        }
        return result;
    }

    /**
     * Cashless breakdown with one row for card and one for other payments, each added only when
     * its sum is above zero. For example, a card sum of 10.00 with an other sum of 0 yields just
     * the card row.
     */
    private final List<AdditionalReport> buildBonusItems(ExternalCounter counter) {
        List<AdditionalReport> items;
        if (counter != null) {
            List<AdditionalReport> builder = CollectionsKt.createListBuilder();
            if (counter.getSaleCard().getSum().compareTo(BigDecimal.Companion.getZERO()) > 0) {
                builder.add(new AdditionalReport(ResourceUtils.getString(StringResourcesHolder.INSTANCE.getCashlessTitle()), counter.getSaleCard().getSum(), Long.valueOf(counter.getSaleCard().getCount())));
            }
            if (counter.getSaleOther().getSum().compareTo(BigDecimal.Companion.getZERO()) > 0) {
                builder.add(new AdditionalReport(ResourceUtils.getString(StringResourcesHolder.INSTANCE.getOtherTitle()), counter.getSaleOther().getSum(), Long.valueOf(counter.getSaleOther().getCount())));
            }
            items = CollectionsKt.build(builder);
            if (items != null) {
                return items;
            }
        }
        items = CollectionsKt.emptyList();
        return items;
    }

    /**
     * Refund breakdown keeping the cash and cashless refund entries whose sum is positive, each
     * labelled by a localized title.
     */
    private final List<AdditionalReport> buildRefundItems(ExternalCounter counter) {
        List<AdditionalReport> items;
        if (counter != null) {
            List<AdditionalReport> builder = CollectionsKt.createListBuilder();
            if (counter.getMoneyBackCash().getSum().compareTo(BigDecimal.Companion.getZERO()) > 0) {
                builder.add(new AdditionalReport(ResourceUtils.getString(StringResourcesHolder.INSTANCE.getCashTitle()), counter.getMoneyBackCash().getSum(), Long.valueOf(counter.getMoneyBackCash().getCount())));
            }
            if (counter.getMoneyBackCashless().getSum().compareTo(BigDecimal.Companion.getZERO()) > 0) {
                builder.add(new AdditionalReport(ResourceUtils.getString(StringResourcesHolder.INSTANCE.getCashlessRefundTitle()), counter.getMoneyBackCashless().getSum(), Long.valueOf(counter.getMoneyBackCashless().getCount())));
            }
            items = CollectionsKt.build(builder);
            if (items != null) {
                return items;
            }
        }
        items = CollectionsKt.emptyList();
        return items;
    }

    /**
     * Roll-back breakdown by payment kind (cash, cashless, other), keeping only entries with a sum
     * above zero; a null counter gives an empty list.
     */
    private final List<AdditionalReport> buildTaxItems(ExternalCounter counter) {
        List<AdditionalReport> items;
        if (counter != null) {
            List<AdditionalReport> builder = CollectionsKt.createListBuilder();
            if (counter.getRollBackCash().getSum().compareTo(BigDecimal.Companion.getZERO()) > 0) {
                builder.add(new AdditionalReport(ResourceUtils.getString(StringResourcesHolder.INSTANCE.getCashTitle()), counter.getRollBackCash().getSum(), Long.valueOf(counter.getRollBackCash().getCount())));
            }
            if (counter.getRollBackCashless().getSum().compareTo(BigDecimal.Companion.getZERO()) > 0) {
                builder.add(new AdditionalReport(ResourceUtils.getString(StringResourcesHolder.INSTANCE.getCashlessTitle()), counter.getRollBackCashless().getSum(), Long.valueOf(counter.getRollBackCashless().getCount())));
            }
            if (counter.getRollBackOther().getSum().compareTo(BigDecimal.Companion.getZERO()) > 0) {
                builder.add(new AdditionalReport(ResourceUtils.getString(StringResourcesHolder.INSTANCE.getOtherTitle()), counter.getRollBackOther().getSum(), Long.valueOf(counter.getRollBackOther().getCount())));
            }
            items = CollectionsKt.build(builder);
            if (items != null) {
                return items;
            }
        }
        items = CollectionsKt.emptyList();
        return items;
    }
}
