/*
 * Implements ReportCounter as an immutable holder: the constructor takes all seventeen values by
 * position, and each getter returns its field unchanged. Many parameters share a type, counts as
 * long and sums as BigDecimal, so swapping two neighbours of the same type still compiles and
 * callers must keep the declared order exactly. Nothing is validated or computed: null sums pass
 * through, and no total is checked against its parts.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl.facade;

import by.peltelin.softwarecashdesk.fiscaltoken.cheque.ReportCounter;

import java.math.BigDecimal;

/**
 * One counter block of an X or Z report, in the order the token writes it: the sale count, the
 * sale, cashless and cash sums, then six count/sum pairs (money back, deposit, withdraw, cancel,
 * rollback, correction).
 */
public final class ReportCounterFacade implements ReportCounter {

    /**
     * Currency code that every counter below belongs to; one facade holds the block of a single
     * currency.
     */
    private final String currency;
    private final long saleCount;
    /**
     * The sale sum and its cashless and cash parts are stored as three separate values; none is
     * derived from another here.
     */
    private final BigDecimal saleSum;
    private final BigDecimal saleCashlessSum;
    private final BigDecimal saleCashSum;
    private final long moneyBackCount;
    private final BigDecimal moneyBackSum;
    private final long depositCount;
    private final BigDecimal depositSum;
    private final long withdrawCount;
    private final BigDecimal withdrawSum;
    private final long cancelCount;
    private final BigDecimal cancelSum;
    private final long rollbackCount;
    private final BigDecimal rollbackSum;
    private final long correctionCount;
    private final BigDecimal correctionSum;

    /**
     * Positions run 1 currency, 2 to 5 the sale block, then count and sum pairs: e.g. 6 is
     * moneyBackCount and 7 moneyBackSum, 14 and 15 are the rollback pair, 16 and 17 the correction
     * pair. Adjacent sums such as saleSum and saleCashlessSum are both BigDecimal, so swapping
     * them goes unnoticed.
     */
    public ReportCounterFacade(String currency, long saleCount, BigDecimal saleSum, BigDecimal saleCashlessSum,
                               BigDecimal saleCashSum, long moneyBackCount, BigDecimal moneyBackSum,
                               long depositCount, BigDecimal depositSum, long withdrawCount, BigDecimal withdrawSum,
                               long cancelCount, BigDecimal cancelSum, long rollbackCount, BigDecimal rollbackSum,
                               long correctionCount, BigDecimal correctionSum) {
        this.currency = currency;
        this.saleCount = saleCount;
        this.saleSum = saleSum;
        this.saleCashlessSum = saleCashlessSum;
        this.saleCashSum = saleCashSum;
        this.moneyBackCount = moneyBackCount;
        this.moneyBackSum = moneyBackSum;
        this.depositCount = depositCount;
        this.depositSum = depositSum;
        this.withdrawCount = withdrawCount;
        this.withdrawSum = withdrawSum;
        this.cancelCount = cancelCount;
        this.cancelSum = cancelSum;
        this.rollbackCount = rollbackCount;
        this.rollbackSum = rollbackSum;
        this.correctionCount = correctionCount;
        this.correctionSum = correctionSum;
    }

    /**
     * Getters return fields as stored; the BigDecimal values are immutable, so callers cannot
     * alter them.
     */
    @Override public String getCurrency() { return currency; }
    @Override public long getSaleCount() { return saleCount; }
    @Override public BigDecimal getSaleSum() { return saleSum; }
    @Override public BigDecimal getSaleCashlessSum() { return saleCashlessSum; }
    @Override public BigDecimal getSaleCashSum() { return saleCashSum; }
    @Override public long getMoneyBackCount() { return moneyBackCount; }
    @Override public BigDecimal getMoneyBackSum() { return moneyBackSum; }
    @Override public long getDepositCount() { return depositCount; }
    @Override public BigDecimal getDepositSum() { return depositSum; }
    @Override public long getWithdrawCount() { return withdrawCount; }
    @Override public BigDecimal getWithdrawSum() { return withdrawSum; }
    @Override public long getCancelCount() { return cancelCount; }
    @Override public BigDecimal getCancelSum() { return cancelSum; }
    @Override public long getRollbackCount() { return rollbackCount; }
    @Override public BigDecimal getRollbackSum() { return rollbackSum; }
    @Override public long getCorrectionCount() { return correctionCount; }
    @Override public BigDecimal getCorrectionSum() { return correctionSum; }
}
