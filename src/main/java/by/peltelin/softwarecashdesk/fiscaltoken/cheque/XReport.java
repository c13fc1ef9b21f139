package by.peltelin.softwarecashdesk.fiscaltoken.cheque;

import java.util.Date;

/**
 * The current shift's report, read from the token without closing the shift.
 */
public interface XReport {

    long getCashRegisterId();

    long getUnp();

    Date getShiftOpenDate();

    long getNumber();

    long getLastSaleNumber();

    long getFirstSaleNumber();

    long getSalesCount();

    Iterable<ReportCounter> getCounters();
}
