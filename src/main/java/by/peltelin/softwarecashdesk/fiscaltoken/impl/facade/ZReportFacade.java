/*
 * Extends the X report with the closing document's id and the shift close date, passing every
 * shared value to XReportFacade's constructor. The argument order differs from the parent's:
 * shiftCloseDate comes right after shiftOpenDate, so callers must follow this signature.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl.facade;

import by.peltelin.softwarecashdesk.fiscaltoken.cheque.ReportCounter;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.ZReport;

import java.util.Date;
import java.util.List;

/**
 * A Z report parsed from the closing document; id is that document's id in hex.
 */
public final class ZReportFacade extends XReportFacade implements ZReport {

    private final String id;
    private final Date shiftCloseDate;

    public ZReportFacade(String id, long cashRegisterId, long unp, Date shiftOpenDate, Date shiftCloseDate,
                         long number, long lastSaleNumber, long firstSaleNumber, long salesCount,
                         List<ReportCounter> counters) {
        super(cashRegisterId, unp, shiftOpenDate, number, lastSaleNumber, firstSaleNumber, salesCount, counters);
        this.id = id;
        // Stored as given, not copied.
        this.shiftCloseDate = shiftCloseDate;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Date getShiftCloseDate() {
        return shiftCloseDate;
    }
}
