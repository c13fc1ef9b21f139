/*
 * Flattens one currency's counters from a token report into a ReportCounter2 record. The currency
 * name becomes the Currency enum and every sum is converted with AmountConverter. Each non-sale
 * operation is packed into a CountSum of count and amount, while sales stay as one count with
 * three separate sums. XReportMapper and ZReportMapper call it once per counter.
 */
package app.fiscal.mapping;

import app.db.reports.CountSum;
import app.db.reports.ReportCounter2;
import app.domain.Currency;

import by.peltelin.softwarecashdesk.fiscaltoken.cheque.ReportCounter;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class CounterReportMapper {
    /**
     * A null currency or a null sum stops the mapping with an exception before any record is
     * built, so no partial ReportCounter2 is produced.
     */
    @NotNull
    public static final ReportCounter2 toCounterReport(@NotNull ReportCounter reportCounter) {
        Intrinsics.checkNotNullParameter(reportCounter, "<this>");
        String currency = reportCounter.getCurrency();
        Intrinsics.checkNotNullExpressionValue(currency, "this.currency");
        // valueOf needs the exact name of a Currency constant, case included, and throws
        // IllegalArgumentException for any other string.
        Currency currencyEnum = Currency.valueOf(currency);
        // Sales keep their count apart because they carry three sums (total, cashless, cash),
        // which are passed as separate fields rather than as one CountSum.
        long saleCount = reportCounter.getSaleCount();
        BigDecimal saleSum = reportCounter.getSaleSum();
        Intrinsics.checkNotNullExpressionValue(saleSum, "this.saleSum");
        // Each sum is checked for null before conversion, since AmountConverter rejects a null
        // argument.
        com.ionspin.kotlin.bignum.decimal.BigDecimal saleSumAmount = AmountConverter.toAmount(saleSum);
        BigDecimal saleCashlessSum = reportCounter.getSaleCashlessSum();
        Intrinsics.checkNotNullExpressionValue(saleCashlessSum, "this.saleCashlessSum");
        com.ionspin.kotlin.bignum.decimal.BigDecimal saleCashlessSumAmount = AmountConverter.toAmount(saleCashlessSum);
        BigDecimal saleCashSum = reportCounter.getSaleCashSum();
        Intrinsics.checkNotNullExpressionValue(saleCashSum, "this.saleCashSum");
        com.ionspin.kotlin.bignum.decimal.BigDecimal saleCashSumAmount = AmountConverter.toAmount(saleCashSum);
        long moneyBackCount = reportCounter.getMoneyBackCount();
        BigDecimal moneyBackSum = reportCounter.getMoneyBackSum();
        Intrinsics.checkNotNullExpressionValue(moneyBackSum, "this.moneyBackSum");
        com.ionspin.kotlin.bignum.decimal.BigDecimal moneyBackSumAmount = AmountConverter.toAmount(moneyBackSum);
        // Money-back and the four operations after it each pair their count with the converted
        // sum; for example, a count of 3 with a sum of 45.00 becomes CountSum(3, 45.00).
        CountSum moneyBackCountSum = new CountSum(moneyBackCount, moneyBackSumAmount);
        long depositCount = reportCounter.getDepositCount();
        BigDecimal depositSum = reportCounter.getDepositSum();
        Intrinsics.checkNotNullExpressionValue(depositSum, "this.depositSum");
        com.ionspin.kotlin.bignum.decimal.BigDecimal depositSumAmount = AmountConverter.toAmount(depositSum);
        CountSum depositCountSum = new CountSum(depositCount, depositSumAmount);
        long withdrawCount = reportCounter.getWithdrawCount();
        BigDecimal withdrawSum = reportCounter.getWithdrawSum();
        Intrinsics.checkNotNullExpressionValue(withdrawSum, "this.withdrawSum");
        com.ionspin.kotlin.bignum.decimal.BigDecimal withdrawSumAmount = AmountConverter.toAmount(withdrawSum);
        CountSum withdrawCountSum = new CountSum(withdrawCount, withdrawSumAmount);
        long cancelCount = reportCounter.getCancelCount();
        BigDecimal cancelSum = reportCounter.getCancelSum();
        Intrinsics.checkNotNullExpressionValue(cancelSum, "this.cancelSum");
        com.ionspin.kotlin.bignum.decimal.BigDecimal cancelSumAmount = AmountConverter.toAmount(cancelSum);
        CountSum cancelCountSum = new CountSum(cancelCount, cancelSumAmount);
        long rollbackCount = reportCounter.getRollbackCount();
        BigDecimal rollbackSum = reportCounter.getRollbackSum();
        Intrinsics.checkNotNullExpressionValue(rollbackSum, "this.rollbackSum");
        com.ionspin.kotlin.bignum.decimal.BigDecimal rollbackSumAmount = AmountConverter.toAmount(rollbackSum);
        CountSum rollbackCountSum = new CountSum(rollbackCount, rollbackSumAmount);
        long correctionCount = reportCounter.getCorrectionCount();
        BigDecimal correctionSum = reportCounter.getCorrectionSum();
        Intrinsics.checkNotNullExpressionValue(correctionSum, "this.correctionSum");
        com.ionspin.kotlin.bignum.decimal.BigDecimal correctionSumAmount = AmountConverter.toAmount(correctionSum);
        CountSum correctionCountSum = new CountSum(correctionCount, correctionSumAmount);
        // Arguments are positional: the currency, then the sale count and its three sums, then the
        // CountSums for money-back, deposit, withdraw, cancel, rollback and correction in that
        // order. Swapping two of the same type would still compile but would put the figures in
        // the wrong fields.
        return new ReportCounter2(
                currencyEnum,
                saleCount,
                saleSumAmount,
                saleCashlessSumAmount,
                saleCashSumAmount,
                moneyBackCountSum,
                depositCountSum,
                withdrawCountSum,
                cancelCountSum,
                rollbackCountSum,
                correctionCountSum
        );
    }
}
