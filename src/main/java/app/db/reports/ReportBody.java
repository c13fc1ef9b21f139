package app.db.reports;

import java.util.List;

import app.pelvolin.ExternalCounter;

/**
 * Common access to a report's counter lists, implemented by XReport2.
 */
public interface ReportBody {
    List<ReportCounter2> getCounters();

    List<ExternalCounter> getExCounters();
}
