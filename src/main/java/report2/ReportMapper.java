package report2;

import app.db.reports.ReportBody;
import app.domain.Currency;
import report.ReportValue;

import java.util.List;
import java.util.Map;

public interface ReportMapper {

    /**
     * Maps each currency in the report to its rows.
     */
    Map<Currency, List<ReportValue>> groupDocuments(ReportBody source);
}
