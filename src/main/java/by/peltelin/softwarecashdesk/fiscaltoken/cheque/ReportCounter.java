/*
 * Exposes one currency's shift totals: a sale count with total, cashless and cash sums, then a
 * count and a sum for each of money back, deposit, withdraw, cancel, rollback and correction.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.cheque;

import java.math.BigDecimal;

/**
 * Per-currency totals of a shift report.
 */
public interface ReportCounter {

    String getCurrency();

    long getSaleCount();

    BigDecimal getSaleSum();

    BigDecimal getSaleCashlessSum();

    BigDecimal getSaleCashSum();

    long getMoneyBackCount();

    BigDecimal getMoneyBackSum();

    long getDepositCount();

    BigDecimal getDepositSum();

    long getWithdrawCount();

    BigDecimal getWithdrawSum();

    long getCancelCount();

    BigDecimal getCancelSum();

    long getRollbackCount();

    BigDecimal getRollbackSum();

    long getCorrectionCount();

    BigDecimal getCorrectionSum();
}
