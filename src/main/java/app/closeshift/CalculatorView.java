package app.closeshift;

import app.dialog.SolvoTec;
import app.domain.CashInBox;
import app.domain.Currency;
import report.ReportValue;
import zreport.ZReportDocument;

import java.util.List;

/**
 * A SolvoTec for items, currency options, a summary and totals.
 */
public interface CalculatorView extends SolvoTec {

    void showItems(List<CashInBox> items);

    void showOptions(List<? extends Currency> list);

    void showSummary(ZReportDocument operation);

    void showTotals(Currency sum, List<ReportValue> counts);
}
