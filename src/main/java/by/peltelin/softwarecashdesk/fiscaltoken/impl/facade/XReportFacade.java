/*
 * Holds an X report's header values and its per-currency counters, set once in the constructor and
 * returned by plain getters. The class is not final: ZReportFacade extends it and reuses this
 * constructor for the shared fields.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl.facade;

import by.peltelin.softwarecashdesk.fiscaltoken.cheque.ReportCounter;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.XReport;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * An X report parsed from the token's reply, fields in the order the token writes them.
 */
public class XReportFacade implements XReport {

    private final long cashRegisterId;
    private final long unp;
    /**
     * The Date is kept as passed, and getShiftOpenDate returns that same object, so changing it
     * from either side changes the report.
     */
    private final Date shiftOpenDate;
    private final long number;
    private final long lastSaleNumber;
    private final long firstSaleNumber;
    private final long salesCount;
    private final List<ReportCounter> counters;

    public XReportFacade(long cashRegisterId, long unp, Date shiftOpenDate, long number, long lastSaleNumber,
                         long firstSaleNumber, long salesCount, List<ReportCounter> counters) {
        this.cashRegisterId = cashRegisterId;
        this.unp = unp;
        this.shiftOpenDate = shiftOpenDate;
        this.number = number;
        this.lastSaleNumber = lastSaleNumber;
        this.firstSaleNumber = firstSaleNumber;
        this.salesCount = salesCount;
        this.counters = counters;
    }

    @Override public long getCashRegisterId() { return cashRegisterId; }
    @Override public long getUnp() { return unp; }
    @Override public Date getShiftOpenDate() { return shiftOpenDate; }
    @Override public long getNumber() { return number; }
    @Override public long getLastSaleNumber() { return lastSaleNumber; }
    @Override public long getFirstSaleNumber() { return firstSaleNumber; }
    @Override public long getSalesCount() { return salesCount; }

    @Override
    public Iterable<ReportCounter> getCounters() {
        // Wraps the stored list in a read-only view on each call. The list was not copied, so
        // changes made by the constructor's caller still appear, and a null list makes this call
        // throw.
        return Collections.unmodifiableList(counters);
    }
}
