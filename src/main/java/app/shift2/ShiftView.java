package app.shift2;

import app.pelvolin.FiscalItem;
import app.cheque4.SaleDocument;
import app.db.reports.XReport2;
import app.domain.CashInBox;
import app.domain.Currency;
import fiscal.withdraw.WithdrawDocument;
import report.ReportValue;
import mvp.MvpPresenter;
import zreport.ZReportDocument;

import java.util.List;

/**
 * Shift screen contract: the shift, its currencies with X-report details, cash breakdowns, the
 * customer, and Z-report totals with withdrawals.
 */
public interface ShiftView extends MvpPresenter {
    void showShift(FiscalItem shift);
    void showEmptyView();
    void showCurrencyList(List<? extends Currency> currencies);
    void showCurrencyDetails(XReport2 xReport);
    void showRates(List<CashInBox> rates);
    void showSummaries(List<CashInBox> summaries);
    void showCategories(List<CashInBox> categories);
    void showItems(List<CashInBox> items);
    void showCustomer(SaleDocument customer);
    void showTotals(ZReportDocument zReport, List<WithdrawDocument> withdrawals);
    void showBreakdown(Currency currency, List<ReportValue> breakdown);
}
