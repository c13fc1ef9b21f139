package app.db.reports;

import java.util.List;

import app.pelvolin.ExternalCounter;
import app.pelvolin.ExtraPrintable;

import kotlinx.datetime.LocalDateTime;

/**
 * Common access to a report's counter lists, implemented by XReport2.
 */
public interface ReportBody {
    List<ReportCounter2> getCounters();

    List<ExternalCounter> getExCounters();

    long getCashRegisterId();

    long getUnp();

    LocalDateTime getShiftOpenDate();

    long getFirstSaleNumber();

    long getLastSaleNumber();

    long getSalesCount();

    /** An X report carries no extra printable; a Z report may. */
    default ExtraPrintable getExtraPrintable() {
        return null;
    }
}
