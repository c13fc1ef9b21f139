package app.shift2;

import app.pelvolin.FiscalItem;
import app.pelvolin.TransactionType;
import app.cheque4.SaleDocument;
import app.db.reports.XReport2;
import app.domain.CashInBox;
import app.domain.Currency;
import fiscal.withdraw.WithdrawDocument;
import report.ReportValue;
import mvp.MvpPresenter;
import zreport.ZReportDocument;

import java.util.List;

import mappers.ItemMapperKt;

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
    void showCustomer(TransactionType customer);
    void showTotals(ZReportDocument zReport, List<WithdrawDocument> withdrawals);
    void showBreakdown(Currency currency, List<ReportValue> breakdown);

    // The model's names for the members above.

    default void showXReport(XReport2 xReport) {
        showCurrencyDetails(xReport);
    }

    default void setDenominations(Currency currency, List<ReportValue> denominations) {
        showBreakdown(currency, denominations);
    }

    /** The last sale of the shift, shown as the document whose QR code opens. */
    default void showSaleDocument(SaleDocument sale) {
        showCustomer(ItemMapperKt.toItem(sale));
    }

    default void showMessage(String message) {
        showInfo(message);
    }

    /** The withdraw screen. */
    default void showCashBox(List<CashInBox> cashInBox) {
        showItems(cashInBox);
    }

    /** The deposit screen. */
    default void showDeposit(List<CashInBox> cashInBox) {
        showCategories(cashInBox);
    }

    /** The cash that must be withdrawn before the shift closes. */
    default void showCashInBox(List<CashInBox> cashInBox) {
        showRates(cashInBox);
    }

    /** The bank's shift could not be closed: ask whether to close without it. */
    default void showReport() {
        showEmptyView();
    }

    default void showShiftClosed(ZReportDocument zReport, List<WithdrawDocument> withdrawals) {
        showTotals(zReport, withdrawals);
    }
}
